/*
 * Handles the start-up and login requests against the in-memory GatewayState. Each code is kept as
 * an SmsChallenge under a random token, and checkCode tests its expiry, attempt limit and phone
 * before a password or SMS login succeeds. Failed passwords raise the account's failedLogins, and
 * the reply carries the locked errorType once MAX_FAILED_LOGINS is reached. A successful login
 * opens a session, and its token goes into call.loginToken.
 */
package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Start-up and login: SMS codes (M004, M293), code check (M294), password login (M320), SMS login
 * (M321) and user info (M011). Content fields as data/model/request/AppRequestInit builds them.
 */
final class LoginHandlers {

    /** ResponseM004.ERROR_CODE_SMS_HAS_SENT. */
    static final String SMS_HAS_SENT = "R004P51Z";
    /** ResponseM320.ERROR_CODE_ACCOUNT_STATE_EXCEPTION, sent as errorType for a locked account. */
    static final String ACCOUNT_LOCKED = "I07P57Z";
    static final long CODE_VALID_MS = 10 * 60_000L;
    static final int MAX_CODE_ATTEMPTS = 5;

    private LoginHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M004", LoginHandlers::sendAuthCode);
        handlers.put("M293", LoginHandlers::sendCode);
        handlers.put("M294", LoginHandlers::verifyCode);
        handlers.put("M320", LoginHandlers::passwordLogin);
        handlers.put("M321", LoginHandlers::smsLogin);
        handlers.put("M011", LoginHandlers::userInfo);
    }

    /** M004: phoneNo (encrypted), businessType, resendFlag, token -> token. */
    static void sendAuthCode(GatewayCall call) {
        String phone = call.decrypt(call.content.phoneNo);
        if (GatewayCall.isEmpty(phone)) {
            call.fail("01", "请输入手机号");
            return;
        }
        if ("35".equals(call.content.businessType) && call.state.account(phone) == null) {
            call.fail("01", "该手机号尚未注册");
            return;
        }
        issueCode(call, phone, "M004/" + call.content.businessType, SMS_HAS_SENT);
    }

    /** M293: vcsBizType, businessType, phoneNo (only for businessType 2, else the user's), resendFlag, token -> token. */
    static void sendCode(GatewayCall call) {
        String phone;
        if ("2".equals(call.content.businessType)) {
            phone = call.decrypt(call.content.phoneNo);
            if (GatewayCall.isEmpty(phone)) {
                call.fail("01", "请输入手机号");
                return;
            }
        } else {
            if (!call.requireLogin()) {
                return;
            }
            phone = call.session.phone;
        }
        issueCode(call, phone, "M293/" + call.content.vcsBizType + "/" + call.content.businessType, "01");
    }

    /** Sends (prints) a new 6-digit code under the request's token on a resend, else under a new token. */
    private static void issueCode(GatewayCall call, String phone, String purpose, String busyCode) {
        long now = System.currentTimeMillis();
        GatewayState.SmsChallenge challenge = null;
        String token = call.content.token;
        if ("1".equals(call.content.resendFlag) && !GatewayCall.isEmpty(token)) {
            GatewayState.SmsChallenge c = call.state.challenges.get(token);
            if (c != null && c.phone.equals(phone) && c.purpose.equals(purpose)) {
                challenge = c;
            }
        }
        for (GatewayState.SmsChallenge c : call.state.challenges.values()) {
            if (c.phone.equals(phone) && c.purpose.equals(purpose) && !c.verified
                    && now - c.sentAt < GatewayState.SMS_INTERVAL_MS) {
                call.fail(busyCode, "短信验证码已经发送，请稍后再试");
                return;
            }
        }
        if (challenge == null) {
            challenge = new GatewayState.SmsChallenge(GatewayCrypto.randomHex(12), phone, purpose);
            call.state.challenges.put(challenge.token, challenge);
        }
        challenge.code = GatewayCrypto.randomDigits(6);
        challenge.sentAt = now;
        challenge.verified = false;
        challenge.attempts = 0;
        call.state.lastSmsCode.put(phone, challenge.code);
        // The code only goes to the server log, and no SMS is sent here, unlike a real SMS
        // gateway, which delivers it to the phone.
        GatewayServer.log("SMS to %s: verification code %s (%s, token %s)", phone, challenge.code, purpose, challenge.token);
        call.reply.token(challenge.token);
    }

    /** Checks a code against the challenge behind a token; the phone must match when given. */
    private static boolean checkCode(GatewayCall call, String token, String code, String phone) {
        GatewayState.SmsChallenge c = GatewayCall.isEmpty(token) ? null : call.state.challenges.get(token);
        if (c == null || c.code == null || (phone != null && !phone.equals(c.phone))) {
            call.fail("01", "验证码已失效，请重新获取");
            return false;
        }
        if (System.currentTimeMillis() - c.sentAt > CODE_VALID_MS || c.attempts >= MAX_CODE_ATTEMPTS) {
            call.state.challenges.remove(token);
            call.fail("01", "验证码已失效，请重新获取");
            return false;
        }
        if (!c.code.equals(code)) {
            c.attempts++;
            call.fail("01", "验证码错误");
            return false;
        }
        c.verified = true;
        return true;
    }

    /** M294: vcsBizType, businessType, validateCode, token -> token. */
    static void verifyCode(GatewayCall call) {
        if (checkCode(call, call.content.token, call.content.validateCode, null)) {
            call.reply.token(call.content.token);
        }
    }

    /** M320: userName, password (both encrypted), imgCode, imgToken, validateCode, validateToken. */
    static void passwordLogin(GatewayCall call) {
        String phone = call.decrypt(call.content.userName);
        String password = call.decrypt(call.content.password);
        if (GatewayCall.isEmpty(phone) || GatewayCall.isEmpty(password)) {
            call.fail("01", "请输入用户名和密码");
            return;
        }
        GatewayState.Account account = call.state.account(phone);
        if (account == null) {
            call.fail("01", "用户名或密码错误");
            return;
        }
        if (account.isLocked()) {
            call.reply.errorType(ACCOUNT_LOCKED);
            call.fail("01", "密码错误次数过多，账户已锁定");
            return;
        }
        if (!password.equals(account.password)) {
            account.failedLogins++;
            int left = GatewayState.MAX_FAILED_LOGINS - account.failedLogins;
            if (left <= 0) {
                call.reply.errorType(ACCOUNT_LOCKED);
                call.fail("01", "密码错误次数过多，账户已锁定");
            } else {
                call.fail("01", "用户名或密码错误，还可尝试" + left + "次");
            }
            return;
        }
        if (!GatewayCall.isEmpty(call.content.validateToken)
                && !checkCode(call, call.content.validateToken, call.content.validateCode, phone)) {
            return;
        }
        account.failedLogins = 0;
        loggedIn(call, account);
    }

    /** M321: userName (encrypted phone), validateCode (the SMS code), validateToken (its token). */
    static void smsLogin(GatewayCall call) {
        String phone = call.decrypt(call.content.userName);
        if (GatewayCall.isEmpty(phone)) {
            call.fail("01", "请输入手机号");
            return;
        }
        GatewayState.Account account = call.state.account(phone);
        if (account == null) {
            call.fail("01", "该手机号尚未注册");
            return;
        }
        if (!checkCode(call, call.content.validateToken, call.content.validateCode, phone)) {
            return;
        }
        call.state.challenges.remove(call.content.validateToken);
        account.failedLogins = 0;
        loggedIn(call, account);
    }

    /** Opens a session and fills the reply ResponseM320/M321 read; the token goes in the header. */
    private static void loggedIn(GatewayCall call, GatewayState.Account account) {
        // a first login, or one on a device other than those the account has used: the app verifies it
        boolean first = account.loginCount == 0 || (!account.devices.isEmpty() && !account.devices.contains(call.device));
        if (!account.realNameVerified || !first) {
            // nothing to verify it with, or already known
            account.devices.add(call.device);
        }
        GatewayState.Session s = call.state.openSession(account, call.device);
        call.loginToken = s.token;
        call.reply.realNameFlg(account.realNameVerified ? "1" : "0")
                .bindPhoneFlg("1")
                .expiresIn(String.valueOf(GatewayState.SESSION_SECONDS))
                .refreshToken(call.encrypt(s.refreshToken))
                .firstLoginFlg(first ? "0" : "1")
                .mebCode(call.encrypt(account.memberCode))
                .securityQuestion(account.securityQuestion)
                .payPassword(account.payPassword != null ? "T" : "F")
                .member(member(call, account))
                .memberIdentity(identities(account));
        GatewayServer.log("%s logged in (member %s, token %s)", account.phone, account.memberCode, s.token);
    }

    /** M011: the logged-in user's profile; flags as "true"/"false". */
    static void userInfo(GatewayCall call) {
        if (!call.requireLogin()) {
            return;
        }
        GatewayState.Account account = call.state.account(call.session.phone);
        if (account == null) {
            call.fail("R57", "账户不存在，请重新登录");
            return;
        }
        call.reply.realNameFlg(String.valueOf(account.realNameVerified))
                .bindPhoneFlg("true")
                .securityQuestion(account.securityQuestion)
                .payPassword(String.valueOf(account.payPassword != null))
                .member(member(call, account))
                .memberIdentity(identities(account));
    }

    private static Content.Member member(GatewayCall call, GatewayState.Account account) {
        String id = account.idCardNo;
        String masked = id.length() > 8 ? id.substring(0, 4) + "**********" + id.substring(id.length() - 4) : id;
        return new Content.Member.Builder()
                .userMebCode(call.encrypt(account.memberCode))
                .memberType(account.memberType)
                .name(account.realNameVerified ? account.name : "")
                .identitycardid(masked)
                .creationDate(account.creationDate)
                .mergeConflictFlag(account.mergeConflict != null ? "1" : "0")
                .payPwdResetFlag("0")
                .payPwdValidateFlag(account.payPassword != null ? "1" : "0")
                .idCardValidateFlag(account.realNameVerified ? "1" : "0")
                .conflictAcc(account.mergeConflict != null ? Collections.singletonList(account.mergeConflict.acc())
                        : Collections.<Content.ConflictAcc>emptyList())
                .build();
    }

    /**
     * The account's identities: type "1" the e-mail on file (status "1" verified, "2" awaiting its verification
     * mail), type "2" with status "1" the bound phone (UserSession keeps it as extra).
     */
    private static List<Content.MemberIdentity> identities(GatewayState.Account account) {
        List<Content.MemberIdentity> list = new ArrayList<>();
        if (!GatewayCall.isEmpty(account.email)) {
            list.add(new Content.MemberIdentity.Builder().idType("1").idContent(account.email)
                    .status(account.emailVerified ? "1" : "2").build());
        }
        list.add(new Content.MemberIdentity.Builder().idType("2").idContent(account.phone).status("1").build());
        return list;
    }
}
