package gateway;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The card pickers' request (part 001): M360, whether the demand account (the account's holding of
 * the demand product, FinTransferHandlers.HOLDING) may be chosen to pay with: status "1" while it
 * holds money, else "0".
 */
final class DemandAccountHandlers {

    private DemandAccountHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.putIfAbsent("M360", DemandAccountHandlers::demandState);
    }

    static void demandState(GatewayCall call) {
        if (!call.requireLogin()) {
            return;
        }
        BigDecimal held = call.state.account(call.session.phone).holdings.get(FinTransferHandlers.HOLDING);
        call.reply.status(held != null && held.signum() > 0 ? "1" : "0");
    }
}
