package gateway;

import java.util.Map;

/** The requests of profile and identity (issue 7). */
final class ProfileHandlers {

    private ProfileHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
    }
}
