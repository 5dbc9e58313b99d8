package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Registering and leaving: phone check (M317), register (M233, with the M004 code), security
 * questions (M127 list, M128 list or set) and logout (M232). Fields as data/model/request/AppRequestInit builds them.
 */
final class RegisterHandlers {

    /** The questions an account may choose from. */
    static final List<String> QUESTIONS = Collections.unmodifiableList(Arrays.asList(
            "您母亲的姓名是？", "您父亲的姓名是？", "您配偶的姓名是？", "您的出生地是？", "您小学班主任的名字是？", "您最喜欢的电影是？"));

    private RegisterHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M317", RegisterHandlers::checkPhone);
        handlers.put("M233", RegisterHandlers::register);
        handlers.put("M127", RegisterHandlers::questionList);
        handlers.put("M128", RegisterHandlers::question);
        handlers.put("M232", RegisterHandlers::logout);
        // A newer app version (GatewayState.appUpgrade) rides on every reply as its appInfo, as the
        // client's ResponseHandler expects; registered last, so every handler above gets it.
        for (Map.Entry<String, GatewayCall.Handler> e : handlers.entrySet()) {
            final GatewayCall.Handler handler = e.getValue();
            e.setValue(call -> {
                handler.handle(call);
                Content.AppInfo offer = call.state.appUpgrade;
                if (offer != null) {
                    // a package on the gateway (a path) is offered at this server's address
                    call.reply.appInfo(new Content.AppInfo.Builder(offer)
                            .latestAppVersionUrl(OmsHandlers.onGateway(offer.latestAppVersionUrl)).build());
                }
            });
        }
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** M317: userName (encrypted phone) -> 00 when it may register, 02 when it has an account. */
    static void checkPhone(GatewayCall call) {
        String phone = call.decrypt(call.content.userName);
        if (!isPhone(phone)) {
            call.fail("01", "请输入正确的手机号");
            return;
        }
        if (call.state.account(phone) != null) {
            call.reply.userFlag("1");
            call.fail("02", "该手机号已注册，请直接登录");
            return;
        }
        call.reply.userFlag("0");
    }

    /** M233: userName, password (encrypted), validateCode and token of the M004 code sent to that phone -> mebCode. */
    static void register(GatewayCall call) {
        String phone = call.decrypt(call.content.userName);
        String password = call.decrypt(call.content.password);
        if (!isPhone(phone)) {
            call.fail("01", "请输入正确的手机号");
            return;
        }
        if (password == null || !password.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,20}$")) {
            call.fail("01", "登录密码为6-20位字母和数字的组合");
            return;
        }
        GatewayState.SmsChallenge c = GatewayCall.isEmpty(call.content.token) ? null : call.state.challenges.get(call.content.token);
        if (c == null || c.code == null || !phone.equals(c.phone)
                || System.currentTimeMillis() - c.sentAt > LoginHandlers.CODE_VALID_MS || c.attempts >= LoginHandlers.MAX_CODE_ATTEMPTS) {
            call.fail("01", "验证码已失效，请重新获取");
            return;
        }
        if (!c.code.equals(call.content.validateCode)) {
            c.attempts++;
            call.fail("01", "验证码错误");
            return;
        }
        call.state.challenges.remove(call.content.token);
        synchronized (call.state) {
            if (call.state.account(phone) != null) {
                call.fail("02", "该手机号已注册，请直接登录");
                return;
            }
            GatewayState.Account a = call.state.addAccount(phone, password, "");
            call.reply.mebCode(call.encrypt(a.memberCode));
            GatewayServer.log("%s registered (member %s)", phone, a.memberCode);
        }
    }

    /**
     * M127 businessType 1: the questions to choose from; 5: the logged-in account's question; 4:
     * checks securityAnswer (encrypted) against it; 3: sets a new one (resetQuestion).
     */
    static void questionList(GatewayCall call) {
        if ("5".equals(call.content.businessType) || "4".equals(call.content.businessType)) {
            GatewayState.Account a = AccountHandlers.user(call);
            if (a == null) {
                return;
            }
            if (GatewayCall.isEmpty(a.securityQuestion)) {
                call.fail("01", "您尚未设置安全问题");
            } else if ("5".equals(call.content.businessType)) {
                call.reply.safeProblem(Collections.singletonList(a.securityQuestion));
            } else if (!a.securityAnswer.equals(call.decrypt(call.content.securityAnswer))) {
                call.fail("01", "安全问题答案错误");
            }
            return;
        }
        if ("3".equals(call.content.businessType)) {
            resetQuestion(call);
            return;
        }
        if (!"1".equals(call.content.businessType)) {
            call.fail("01", "不支持的业务类型");
            return;
        }
        call.reply.safeProblem(QUESTIONS);
    }

    /**
     * M128 businessType 1: the questions to choose from; 2: sets the question and answer of the new
     * account named by mebCode (encrypted), once.
     */
    static void question(GatewayCall call) {
        if ("1".equals(call.content.businessType)) {
            call.reply.safeProblem(QUESTIONS);
            return;
        }
        if ("4".equals(call.content.businessType) || "5".equals(call.content.businessType)) {
            memberQuestion(call);
            return;
        }
        if (!"2".equals(call.content.businessType)) {
            call.fail("01", "不支持的业务类型");
            return;
        }
        String memberCode = call.decrypt(call.content.mebCode);
        String answer = call.decrypt(call.content.securityAnswer);
        GatewayState.Account account = null;
        for (GatewayState.Account a : call.state.accounts.values()) {
            if (a.memberCode.equals(memberCode)) {
                account = a;
            }
        }
        if (account == null) {
            call.fail("01", "账户不存在");
            return;
        }
        if (!QUESTIONS.contains(call.content.securityQuestion)) {
            call.fail("01", "请选择安全问题");
            return;
        }
        if (answer == null || answer.trim().length() < 3 || answer.trim().length() > 10) {
            call.fail("01", "答案长度为3-10位");
            return;
        }
        if (!GatewayCall.isEmpty(account.securityQuestion)) {
            call.fail("01", "安全问题已设置");
            return;
        }
        account.securityQuestion = call.content.securityQuestion;
        account.securityAnswer = answer.trim();
    }

    /**
     * M128 businessType 5: the question of the account named by mebCode (encrypted member code); 4:
     * checks securityAnswer (encrypted) against its answer, a passed identity check for a recovery.
     */
    static void memberQuestion(GatewayCall call) {
        GatewayState.Account a = SecurityHandlers.byMember(call, call.content.mebCode);
        if (a == null) {
            return;
        }
        if (GatewayCall.isEmpty(a.securityQuestion)) {
            call.fail("01", "您尚未设置安全问题");
        } else if ("5".equals(call.content.businessType)) {
            call.reply.safeProblem(Collections.singletonList(a.securityQuestion));
        } else if (!a.securityAnswer.equals(call.decrypt(call.content.securityAnswer))) {
            call.fail("01", "安全问题答案错误");
        } else {
            SecurityHandlers.answerChecked(a);
        }
    }

    /**
     * M127 businessType 3: replaces the logged-in account's question and answer (securityQuestion,
     * securityAnswer encrypted, 3-10 characters) after its identity was checked (pay password and
     * ID number, SecurityHandlers) and with the SMS code (validateCode + token).
     */
    static void resetQuestion(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String answer = call.decrypt(call.content.securityAnswer);
        if (System.currentTimeMillis() - a.identityCheckedAt > SecurityHandlers.IDENTITY_CHECK_VALID_MS) {
            call.fail("01", "请先完成身份验证");
        } else if (!QUESTIONS.contains(call.content.securityQuestion)) {
            call.fail("01", "请选择安全问题");
        } else if (answer == null || answer.trim().length() < 3 || answer.trim().length() > 10) {
            call.fail("01", "答案长度为3-10位");
        } else if (AccountHandlers.smsChecked(call, a, call.content.token, call.content.validateCode)) {
            a.securityQuestion = call.content.securityQuestion;
            a.securityAnswer = answer.trim();
            a.identityCheckedAt = 0;
            call.message = "安全问题修改成功";
        }
    }

    /** M232: ends the session of the request's login token. */
    static void logout(GatewayCall call) {
        if (!call.requireLogin()) {
            return;
        }
        call.state.sessions.remove(call.session.token);
        call.loginToken = "";
        GatewayServer.log("%s logged out", call.session.phone);
    }
}
