package gateway;

import java.util.Map;

/** The requests of credit, life services and wealth (issue 12). */
final class CreditHandlers {

    private CreditHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
    }
}
