package gateway;

import java.util.Map;

/** The requests of the older screens' own requests (issue 14). */
final class LegacyHandlers {

    private LegacyHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
    }
}
