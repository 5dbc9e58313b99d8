package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The requests of passwords and account security: the account check before a recovery
 * (M083), the identity checks it offers: ID number (M084), a bound card (M272) and the security
 * question (M128 types 4/5, in RegisterHandlers), and the new login password (M103), which needs
 * one of those checks passed shortly before and the SMS code sent to the account's phone. Also the
 * gesture login records (M315) and fingerprint payment (M298 init, M299 register, M300 status,
 * M301 unregister) with the device key the FIDO client registers.
 */
final class SecurityHandlers {

    /** How long a passed identity check lets M103 set a new login password. */
    static final long IDENTITY_CHECK_VALID_MS = 10 * 60_000L;

    private SecurityHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M083", SecurityHandlers::accountCheck);
        handlers.put("M084", SecurityHandlers::idCheck);
        handlers.put("M272", SecurityHandlers::cardCheck);
        handlers.put("M103", SecurityHandlers::newLoginPassword);
        handlers.put("M315", SecurityHandlers::loginRecords);
        handlers.put("M298", SecurityHandlers::fingerprintInit);
        handlers.put("M299", SecurityHandlers::fingerprintRegister);
        handlers.put("M300", SecurityHandlers::fingerprintStatus);
        handlers.put("M301", SecurityHandlers::fingerprintUnregister);
    }

    /** The account whose member code the client sent encrypted in this field, or null after failing the call. */
    static GatewayState.Account byMember(GatewayCall call, String encrypted) {
        String code = call.decrypt(encrypted);
        for (GatewayState.Account a : call.state.accounts.values()) {
            if (a.memberCode.equals(code)) {
                return a;
            }
        }
        call.fail("01", "账户不存在");
        return null;
    }

    /** 138****8000. */
    static String maskPhone(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /**
     * M083: userName (encrypted phone or e-mail) -> existFlg, and for an existing account its member
     * code, real-name flag, phone, whether it has a card (pan "1"), its balance (memAcctcodeBalance,
     * "0" when empty) and whether a security question is set ("true").
     */
    static void accountCheck(GatewayCall call) {
        String name = call.decrypt(call.content.userName);
        if (GatewayCall.isEmpty(name)) {
            call.fail("01", "请输入账户名");
            return;
        }
        GatewayState.Account a = call.state.account(name);
        if (a == null) {
            for (GatewayState.Account other : call.state.accounts.values()) {
                if (!GatewayCall.isEmpty(other.email) && other.email.equalsIgnoreCase(name)) {
                    a = other;
                }
            }
        }
        if (a == null) {
            call.reply.existFlg("0");
            return;
        }
        call.reply.existFlg("1")
                .realNameFlg(a.realNameVerified ? "1" : "0")
                .mebCode(call.encrypt(a.memberCode))
                .bindPhoneFlg("1")
                .firstLoginFlg(a.loginCount == 0 ? "1" : "0")
                .pan(a.cards.isEmpty() ? "0" : "1")
                .memAcctcodeBalance(String.valueOf(a.balanceFen))
                .phoneNo(call.encrypt(a.phone))
                .shortPhones(maskPhone(a.phone))
                .securityQuestion(String.valueOf(!GatewayCall.isEmpty(a.securityQuestion)))
                .userFlag("1");
    }

    /** M084: userName (encrypted member code) and id (encrypted ID number), which must be the real name's. */
    static void idCheck(GatewayCall call) {
        GatewayState.Account a = byMember(call, call.content.userName);
        if (a == null) {
            return;
        }
        String id = call.decrypt(call.content.id);
        if (!a.realNameVerified) {
            call.fail("01", "该账户尚未实名认证");
        } else if (GatewayCall.isEmpty(id) || !id.equalsIgnoreCase(a.idCardNo)) {
            call.fail("01", "身份证号与实名信息不符");
        } else {
            a.identityCheckedAt = System.currentTimeMillis();
            GatewayState.Session s = GatewayCall.isEmpty(call.header.loginToken) ? null
                    : call.state.sessions.get(call.header.loginToken);
            if ("1".equals(call.content.businessType) && s != null && s.phone.equals(a.phone)) {
                // the first login on this device is verified
                a.devices.add(call.device);
            }
        }
    }

    /**
     * M272: mebCode (encrypted member code). Without pan, the account's cards (masked numbers); with
     * pan (encrypted, a full card number), status "1" when it is one of them, else "0".
     */
    static void cardCheck(GatewayCall call) {
        GatewayState.Account a = byMember(call, call.content.mebCode);
        if (a == null) {
            return;
        }
        String pan = call.decrypt(call.content.pan);
        if (GatewayCall.isEmpty(pan)) {
            List<Content.Bank> banks = new ArrayList<>();
            for (GatewayState.Card c : a.cards) {
                banks.add(new Content.Bank.Builder().pan(c.shortPan()).bankId(c.bankId).bankName(c.bankName)
                        .cardType(c.cardType).build());
            }
            call.reply.bank(banks).status("1");
            return;
        }
        boolean matched = false;
        for (GatewayState.Card c : a.cards) {
            matched |= c.pan.equals(pan);
        }
        if (matched) {
            a.identityCheckedAt = System.currentTimeMillis();
        }
        call.reply.status(matched ? "1" : "0");
    }

    /** Marks the security answer check of M128 type 4 as a passed identity check. */
    static void answerChecked(GatewayState.Account a) {
        a.identityCheckedAt = System.currentTimeMillis();
    }

    /**
     * M103: userName (encrypted phone or e-mail) and mebCode (encrypted member code) of one account, password (encrypted, the new login
     * password), validateCode and token of the code sent to the account's phone (M004/M293).
     */
    static void newLoginPassword(GatewayCall call) {
        GatewayState.Account a = byMember(call, call.content.mebCode);
        if (a == null) {
            return;
        }
        String name = call.decrypt(call.content.userName);
        if (!a.phone.equals(name) && (name == null || !name.equalsIgnoreCase(a.email))) {
            call.fail("01", "账户不存在");
            return;
        }
        if (System.currentTimeMillis() - a.identityCheckedAt > IDENTITY_CHECK_VALID_MS) {
            call.fail("01", "请先完成身份验证");
            return;
        }
        String pwd = call.decrypt(call.content.password);
        String weak = AccountHandlers.weakness(AccountHandlers.LOGIN_PASSWORD, pwd);
        if (weak != null) {
            call.fail("01", weak);
            return;
        }
        if (!AccountHandlers.smsChecked(call, a, call.content.token, call.content.validateCode)) {
            return;
        }
        a.password = pwd;
        a.failedLogins = 0;
        a.identityCheckedAt = 0;
        call.message = "登录密码重置成功";
        GatewayServer.log("%s login password reset", a.phone);
    }

    /** M315: the logged-in account's gesture login records (userAppLoginInfo), kept in order. */
    static void loginRecords(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if (call.content.userAppLoginInfo == null || call.content.userAppLoginInfo.isEmpty()) {
            call.fail("01", "没有登录记录");
            return;
        }
        for (Content.UserAppLoginInfo i : call.content.userAppLoginInfo) {
            a.loginRecords.add(i.loginType + " " + i.loginTime + " " + i.wifiName + " " + i.wifiDomain + " " + i.loginResult);
        }
    }

    /** The app id the UAF requests name. */
    static final String FIDO_APP_ID = "wallet-app";

    /**
     * A UAF request of one operation for the account, as extData1: {"uafRequest": "[{...}]"}, the
     * message array as a string. The body holds the operation's own members as JSON text.
     */
    private static String uafRequest(GatewayState.Account a, String op, String body) {
        String request = "[{\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"" + op + "\",\"appID\":\""
                + FIDO_APP_ID + "\",\"serverData\":\"" + GatewayCrypto.randomHex(8) + "\"},\"username\":\""
                + a.memberCode + "\"," + body + "}]";
        return "{\"uafRequest\":\"" + request.replace("\"", "\\\"") + "\"}";
    }

    /** The string member of a UAF message (JSON, possibly nested as an escaped string), or null. */
    static String uafField(String json, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + name + "\":\"([^\"]*)\"")
                .matcher(json == null ? "" : json.replace("\\\"", "\""));
        return m.find() ? m.group(1) : null;
    }

    /**
     * M298: businessType 1 starts a fingerprint registration (a Reg request with a new challenge),
     * 2 a fingerprint payment (an Auth request, once registered); the request goes back as extData1.
     */
    static void fingerprintInit(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        boolean register = "1".equals(call.content.businessType);
        if (!register && a.fingerprintKey == null) {
            call.fail("01", "尚未开通指纹支付");
            return;
        }
        a.fingerprintChallenge = GatewayCrypto.randomHex(16);
        String body = "\"challenge\":\"" + a.fingerprintChallenge + "\"" + (register
                ? ",\"policy\":{\"accepted\":[[{\"userVerification\":2,\"keyProtection\":6}]]}" : "");
        call.reply.extData1(uafRequest(a, register ? "Reg" : "Auth", body));
    }

    /**
     * M299: extData1, the device's answer to the Reg request: its public key must verify the
     * signature over the challenge sent; the key is then kept and fingerprint payment is on.
     */
    static void fingerprintRegister(GatewayCall call) throws Exception {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String msg = call.content.extData1;
        String params = uafField(msg, "fcParams");
        String key = uafField(msg, "publicKey");
        String signature = uafField(msg, "signature");
        String challenge = a.fingerprintChallenge;
        if (params == null || key == null || signature == null || challenge == null) {
            call.fail("01", "指纹注册信息有误");
            return;
        }
        byte[] signed = Base64.getUrlDecoder().decode(params);
        Signature s = Signature.getInstance("SHA256withECDSA");
        s.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getUrlDecoder().decode(key))));
        s.update(signed);
        if (!challenge.equals(new String(signed, StandardCharsets.UTF_8)) || !s.verify(Base64.getUrlDecoder().decode(signature))) {
            call.fail("01", "指纹注册校验失败");
            return;
        }
        a.fingerprintChallenge = null;
        a.fingerprintKey = key;
        a.fingerprintKeyId = uafField(msg, "keyID");
        GatewayServer.log("%s fingerprint payment on", a.phone);
    }

    /** M300: status "1" while fingerprint payment is on, else "0". */
    static void fingerprintStatus(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a != null) {
            call.reply.status(a.fingerprintKey != null ? "1" : "0");
        }
    }

    /** M301: turns fingerprint payment off; extData1 is the Dereg request for the device's key. */
    static void fingerprintUnregister(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if (a.fingerprintKey == null) {
            call.fail("01", "尚未开通指纹支付");
            return;
        }
        call.reply.extData1(uafRequest(a, "Dereg", "\"authenticators\":[{\"keyID\":\"" + a.fingerprintKeyId + "\"}]"));
        a.fingerprintKey = null;
        a.fingerprintKeyId = null;
        GatewayServer.log("%s fingerprint payment off", a.phone);
    }
}
