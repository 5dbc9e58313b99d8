package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Header;

/**
 * One request being answered: its header and content, the state, the device's AES key for the
 * encrypted fields, and the reply being built.
 */
final class GatewayCall {

    /** Handles one bizType. */
    interface Handler {
        void handle(GatewayCall call) throws Exception;
    }

    final Header header;
    final Content content;
    final GatewayState state;
    final String device;
    private final String aesKey;

    final Content.Builder reply = new Content.Builder();
    String code = "00";
    String message = "成功";
    /** The login token the reply header carries; the request's unless a login replaces it. */
    String loginToken;
    GatewayState.Session session;

    GatewayCall(Header header, Content content, GatewayState state, String device, String aesKey) {
        this.header = header;
        this.content = content;
        this.state = state;
        this.device = device;
        this.aesKey = aesKey;
        this.loginToken = header.loginToken;
    }

    /** A field the client sent through RsaCipher.encryptWithAesKey, in clear; null if absent or not decryptable. */
    String decrypt(String field) {
        return GatewayCrypto.aesDecrypt(aesKey, field);
    }

    /** A value the client reads through RsaCipher.decryptWithAesKey. */
    String encrypt(String value) {
        return GatewayCrypto.aesEncrypt(aesKey, value);
    }

    void fail(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Resolves the login token of the request: R63 when there is none, R57 when it is unknown or
     * expired, R60 when the account has since logged in on another device.
     */
    boolean requireLogin() {
        String token = header.loginToken;
        if (token == null || token.isEmpty()) {
            fail("R63", "请重新登录");
            return false;
        }
        GatewayState.Session s = state.sessions.get(token);
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            if (s != null) {
                state.sessions.remove(token);
            }
            fail("R57", "登录已失效，请重新登录");
            return false;
        }
        if (s.replaced) {
            state.sessions.remove(token);
            fail("R60", "您的账号已在其他设备登录");
            return false;
        }
        session = s;
        return true;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
