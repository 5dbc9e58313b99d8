package gateway;

import java.util.Map;

/** The requests of passwords and account security (issue 6). */
final class SecurityHandlers {

    private SecurityHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
    }
}
