package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;

/**
 * The personal centre and account security: summary (M330), balance (M077), member level (M267),
 * account state (M199), identity/occupation (M284), job (M286), e-mail (M069, M081), password
 * checks and changes (M071), account check and recovery (M083, M084, M103), security question
 * (M127, M128). Fields as data/model/request/AppRequestInit builds them.
 */
final class AccountHandlers {

    /** M071 passwordType: 1 login password, 2 pay password. */
    static final String LOGIN_PASSWORD = "1";
    static final String PAY_PASSWORD = "2";

    private AccountHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M330", AccountHandlers::summary);
        handlers.put("M077", AccountHandlers::balance);
        handlers.put("M306", AccountHandlers::totalAmount);
        handlers.put("M267", AccountHandlers::memberAuth);
        handlers.put("M199", AccountHandlers::accountState);
        handlers.put("M284", AccountHandlers::identity);
        handlers.put("M286", AccountHandlers::occupation);
        handlers.put("M069", AccountHandlers::bindEmail);
        handlers.put("M071", AccountHandlers::password);
        handlers.put("M081", AccountHandlers::emailCode);
    }

    /** The logged-in account, or null after failing the call (R63/R57/R60). */
    static GatewayState.Account user(GatewayCall call) {
        if (!call.requireLogin()) {
            return null;
        }
        GatewayState.Account a = call.state.account(call.session.phone);
        if (a == null) {
            call.fail("R57", "账户不存在，请重新登录");
        }
        return a;
    }

    /** Fen as the display amount "12,880.50". */
    static String yuan(long fen) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(new BigDecimal(fen).movePointLeft(2));
    }

    /** M330: accStatus 0 unapplied (no real name), 1 open; amounts encrypted display strings. */
    static void summary(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        String balance = call.encrypt(yuan(a.balanceFen));
        call.reply.summarizeInfo(new Content.SummarizeInfo.Builder()
                .accStatus(a.realNameVerified ? "1" : "0")
                .memAcctcodeBalance(balance)
                .totalAssets(balance)
                .totalAmt(call.encrypt(yuan(0)))
                .fpdBalance(call.encrypt(yuan(0)))
                .cardCount("0")
                .build());
    }

    /** M077: mebCode (encrypted, must be the user's) -> balance in tenths of a fen, account name. */
    static void balance(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        String code = call.decrypt(call.content.mebCode);
        if (!GatewayCall.isEmpty(code) && !code.equals(a.memberCode)) {
            call.fail("01", "会员编号不符");
            return;
        }
        call.reply.memAcctcodeBalance(String.valueOf(a.balanceFen * 10)).memAcctcodeName(a.name);
    }

    /** M306: total assets in fen. */
    static void totalAmount(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a != null) {
            call.reply.totalAmt(String.valueOf(a.balanceFen));
        }
    }

    /** M267: curAcctType is the level 1..3; upgrade "0" while below III. */
    static void memberAuth(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        call.reply.memberAuthDto(new Content.MemberAuthDto.Builder()
                .curAcctType(String.valueOf(a.acctLevel))
                .upgrade(a.acctLevel < 3 ? "0" : "1")
                .isVfi(String.valueOf(a.realNameVerified))
                .isCsi(String.valueOf(a.realNameVerified))
                .isVeriMobile("true")
                .isDL("false")
                .channelNum("0")
                .needAuthChannelNum("0")
                .build());
    }

    /** M199: status "0" normal, "1" frozen. */
    static void accountState(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        call.reply.status(a.isLocked() ? "1" : "0").msg(a.isLocked() ? "账户已冻结" : "账户正常");
    }

    /** M284: the identity on file, ID upload status ("0" none) and occupation. */
    static void identity(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        String id = call.decrypt(call.content.id);
        if (!GatewayCall.isEmpty(id) && a.realNameVerified && !id.equalsIgnoreCase(a.idCardNo)) {
            call.fail("01", "身份证号与实名信息不符");
            return;
        }
        call.reply.name(a.realNameVerified ? a.name : "")
                .idCardNo(call.encrypt(a.idCardNo))
                .status(a.realNameVerified ? "1" : "0")
                .occupation(a.occupation);
    }

    /** M286: occupation id. */
    static void occupation(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        if (GatewayCall.isEmpty(call.content.occupation)) {
            call.fail("01", "请选择职业");
            return;
        }
        a.occupation = call.content.occupation;
    }

    /** M081: e-mail (encrypted), the address M069 recorded: sends (prints) the verification mail. */
    static void emailCode(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        String email = call.decrypt(call.content.email);
        if (GatewayCall.isEmpty(email) || !email.equalsIgnoreCase(a.email)) {
            call.fail("01", "请先提交要绑定的邮箱");
            return;
        }
        GatewayServer.log("mail to %s: verification link for %s", email, a.phone);
    }

    /**
     * M069 businessType 2: records the e-mail (encrypted) to bind, pending its verification mail
     * (M081); businessType 1 with the phone's SMS code (token + validateCode) unbinds it.
     */
    static void bindEmail(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        if ("1".equals(call.content.businessType)) {
            if (smsChecked(call, a, call.content.token, call.content.validateCode)) {
                a.email = "";
            }
            return;
        }
        String email = call.decrypt(call.content.email);
        if (GatewayCall.isEmpty(email) || !email.matches("[A-Za-z0-9_.\\-]+@([A-Za-z0-9\\-]+\\.)+[A-Za-z]{2,4}")) {
            call.fail("01", "邮箱格式不正确");
            return;
        }
        for (GatewayState.Account other : call.state.accounts.values()) {
            if (other != a && email.equalsIgnoreCase(other.email)) {
                call.fail("01", "该邮箱已被其他账户绑定");
                return;
            }
        }
        a.email = email;
    }

    /** Checks and uses up the SMS challenge behind a token (sent by M293/M004 to the account's phone). */
    static boolean smsChecked(GatewayCall call, GatewayState.Account a, String token, String code) {
        GatewayState.SmsChallenge c = GatewayCall.isEmpty(token) ? null : call.state.challenges.get(token);
        if (c == null || c.code == null || !c.phone.equals(a.phone)
                || System.currentTimeMillis() - c.sentAt > LoginHandlers.CODE_VALID_MS) {
            call.fail("01", "验证码已失效，请重新获取");
            return false;
        }
        if (GatewayCall.isEmpty(code) || !c.code.equals(code)) {
            if (++c.attempts >= LoginHandlers.MAX_CODE_ATTEMPTS) {
                call.state.challenges.remove(token);
            }
            call.fail("01", "验证码错误");
            return false;
        }
        call.state.challenges.remove(token);
        return true;
    }

    /** A login password is 6 to 20 letters and digits with both; a pay password six digits, not all alike. */
    static String weakness(String type, String pwd) {
        if (PAY_PASSWORD.equals(type)) {
            if (pwd == null || !pwd.matches("\\d{6}")) {
                return "支付密码须为6位数字";
            }
            if (pwd.matches("(\\d)\\1{5}")) {
                return "支付密码过于简单";
            }
            return null;
        }
        if (pwd == null || pwd.length() < 8 || pwd.length() > 16 || !pwd.matches(".*[A-Za-z].*") || !pwd.matches(".*\\d.*")) {
            return "登录密码须为8-16位字母和数字组合";
        }
        return null;
    }

    /**
     * M071: password (encrypted), passwordType 1 login / 2 pay, optionType: 1 checks the password;
     * 2/3 set the pay password to password; 5 changes password (the old one, checked when given) to
     * pin (encrypted). Setting and changing need the SMS code (validateCode + token).
     */
    static void password(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        String type = call.content.passwordType;
        String pwd = call.decrypt(call.content.password);
        String current = PAY_PASSWORD.equals(type) ? a.payPassword : a.password;
        String option = call.content.optionType;
        if ("1".equals(option)) {
            if (GatewayCall.isEmpty(pwd) || !pwd.equals(current)) {
                call.fail("01", PAY_PASSWORD.equals(type) ? "支付密码错误" : "登录密码错误");
            } else {
                call.reply.existFlg("1");
            }
            return;
        }
        String next;
        if ("5".equals(option)) {
            next = call.decrypt(call.content.pin);
            if (current != null && !GatewayCall.isEmpty(pwd) && !pwd.equals(current)) {
                call.fail("01", PAY_PASSWORD.equals(type) ? "原支付密码错误" : "原登录密码错误");
                return;
            }
            if (GatewayCall.isEmpty(next)) {
                next = pwd;
            }
        } else if (("2".equals(option) || "3".equals(option)) && PAY_PASSWORD.equals(type)) {
            next = pwd;
        } else {
            call.fail("01", "不支持的操作");
            return;
        }
        String weak = weakness(type, next);
        if (weak != null) {
            call.fail("01", weak);
            return;
        }
        if (!smsChecked(call, a, call.content.token, call.content.validateCode)) {
            return;
        }
        if (PAY_PASSWORD.equals(type)) {
            a.payPassword = next;
            call.message = "支付密码设置成功";
        } else {
            a.password = next;
            a.failedLogins = 0;
            call.message = "登录密码修改成功";
        }
        GatewayServer.log("%s %s password changed", a.phone, PAY_PASSWORD.equals(type) ? "pay" : "login");
    }
}
