package gateway;

import java.util.Map;

/** The requests of top up, withdraw, transfer (issue 10). */
final class MoneyHandlers {

    private MoneyHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
    }
}
