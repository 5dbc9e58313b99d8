package gateway;

import java.util.Map;

/** The requests of prepaid card, HCE, face verification, web pages (issue 13). */
final class ServiceHandlers {

    private ServiceHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
    }
}
