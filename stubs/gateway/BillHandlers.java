package gateway;

import java.util.Map;

/** The requests of bills and messages (issue 9). */
final class BillHandlers {

    private BillHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
    }
}
