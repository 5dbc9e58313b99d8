package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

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
    /** The code PayPswPresenter/PayPswVerify read as a wrong password. */
    static final String WRONG_PASSWORD = "R071P51Z";

    private AccountHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M330", AccountHandlers::summary);
        handlers.put("M077", AccountHandlers::balance);
        handlers.put("M306", AccountHandlers::totalAmount);
        handlers.put("M267", AccountHandlers::memberAuth);
        handlers.put("M199", AccountHandlers::accountState);
        handlers.put("M339", AccountHandlers::authDetail);
        handlers.put("M284", AccountHandlers::identity);
        handlers.put("M286", AccountHandlers::occupation);
        handlers.put("M265", AccountHandlers::diploma);
        handlers.put("M323", AccountHandlers::drivingLicence);
        handlers.put("M069", AccountHandlers::bindEmail);
        handlers.put("M071", AccountHandlers::password);
        handlers.put("M310", AccountHandlers::accountSms);
        handlers.put("M345", AccountHandlers::unfreeze);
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

    /**
     * M330: accStatus 0 unapplied (no real name), 1 open; amounts in fen, encrypted (SummarizeInfo divides by 100):
     * the balance, the wealth holdings (理财资产, the sum that M225 reports) and the two together (总资产).
     */
    static void summary(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        long wealthFen = wealthFen(a);
        call.reply.summarizeInfo(new Content.SummarizeInfo.Builder()
                .accStatus(a.realNameVerified ? "1" : "0")
                .memAcctcodeBalance(call.encrypt(String.valueOf(a.balanceFen)))
                .totalAssets(call.encrypt(String.valueOf(a.balanceFen + wealthFen)))
                .totalAmt(call.encrypt(String.valueOf(wealthFen)))
                .fpdBalance(call.encrypt("0"))
                .cardCount("0")
                .build());
    }

    /** The wealth holdings in fen: what M225 sums in yuan. */
    static long wealthFen(GatewayState.Account a) {
        long fen = 0;
        for (java.math.BigDecimal v : a.holdings.values()) {
            fen += v.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValueExact();
        }
        return fen;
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

    /** M306: total assets in fen, the balance and the wealth holdings as M330's. */
    static void totalAmount(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a != null) {
            call.reply.totalAmt(String.valueOf(a.balanceFen + wealthFen(a)));
        }
    }

    /** Authentications done: the real name (bank card), face, diploma, driving licence. */
    static int channels(GatewayState.Account a) {
        return (a.realNameVerified ? 1 : 0) + (a.faceVerified ? 1 : 0) + (a.diplomaVerified ? 1 : 0)
                + (a.drivingLicenceVerified ? 1 : 0);
    }

    /** Account level: I without a real name, II with it, III with three authentications. */
    static int level(GatewayState.Account a) {
        a.acctLevel = Math.max(a.acctLevel, !a.realNameVerified ? 1 : channels(a) >= 3 ? 3 : 2);
        return a.acctLevel;
    }

    /** M267: curAcctType is the level 1..3; upgrade "0" while below III; the authentications done and still needed. */
    static void memberAuth(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        int level = level(a);
        call.reply.memberAuthDto(new Content.MemberAuthDto.Builder()
                .curAcctType(String.valueOf(level))
                .upgrade(level < 3 ? "0" : "1")
                .isVfi(String.valueOf(a.faceVerified))
                .isCsi(String.valueOf(a.diplomaVerified))
                .isDL(String.valueOf(a.drivingLicenceVerified))
                .isVeriMobile("true")
                .channelNum(String.valueOf(channels(a)))
                .needAuthChannelNum(String.valueOf(Math.max(0, 3 - channels(a))))
                .build());
    }

    /** M199: whether face verification may start ("true"), else why not in msg. */
    static void accountState(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        if (!a.realNameVerified) {
            call.reply.status("false").msg("请先完成实名认证");
        } else if (a.faceVerified) {
            call.reply.status("false").msg("您已完成人脸识别认证");
        } else {
            call.reply.status("true").msg("");
        }
    }

    /** M339: optionType 1 asks for the video/face authentication record: existFlg 1 when one was made. */
    static void authDetail(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a != null) {
            call.reply.existFlg(a.faceVerified ? "1" : "0").resendFlag("0").msg("");
            if (!a.videoResult.isEmpty()) {
                // the video witness record: repayCode 1 passed / 0 refused, endDate its time, existFlg the tries
                call.reply.repayCode(a.videoResult).endDate(String.valueOf(a.videoAt))
                        .existFlg(String.valueOf(a.videoTries)).resendFlag("3")
                        .msg("1".equals(a.videoResult) ? "" : "未同意视频见证协议");
            }
        }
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
                .status(a.idCardStatus)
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
     * (M081); businessType 1 binds the phone (phoneNo) with the SMS code sent to it (token + validateCode).
     */
    static void bindEmail(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        if ("1".equals(call.content.businessType)) {
            // binds the phone (encrypted) whose SMS code (token + validateCode) was sent to it
            String phone = call.decrypt(call.content.phoneNo);
            GatewayState.Account owner = call.state.account(phone);
            if (GatewayCall.isEmpty(phone) || (owner != null && owner != a)) {
                call.fail("01", GatewayCall.isEmpty(phone) ? "请输入手机号" : "该手机号已被其他账户绑定");
                return;
            }
            GatewayState.SmsChallenge c = GatewayCall.isEmpty(call.content.token) ? null
                    : call.state.challenges.get(call.content.token);
            if (c == null || !c.phone.equals(phone)) {
                call.fail("01", "验证码已失效，请重新获取");
            } else if (GatewayCall.isEmpty(call.content.validateCode) || !call.content.validateCode.equals(c.code)) {
                c.attempts++;
                call.fail("01", "验证码错误");
            } else {
                call.state.challenges.remove(call.content.token);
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
        a.emailVerified = false;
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
                call.fail(WRONG_PASSWORD, PAY_PASSWORD.equals(type) ? "支付密码错误" : "登录密码错误");
            } else {
                call.reply.existFlg("1");
            }
            return;
        }
        String next;
        if ("5".equals(option)) {
            next = call.decrypt(call.content.pin);
            if (current != null && !GatewayCall.isEmpty(pwd) && !pwd.equals(current)) {
                call.fail(WRONG_PASSWORD, PAY_PASSWORD.equals(type) ? "原支付密码错误" : "原登录密码错误");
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

    /**
     * M310: phoneNo (encrypted) of an existing account; businessType 38 (unfreeze) or 32: sends
     * (prints) a code and answers its token; a resend (token given) reuses the challenge.
     */
    static void accountSms(GatewayCall call) {
        String phone = call.decrypt(call.content.phoneNo);
        GatewayState.Account a = call.state.account(phone);
        if (a == null) {
            call.fail("01", "账户不存在");
            return;
        }
        String purpose = "M310/" + call.content.businessType;
        GatewayState.SmsChallenge c = GatewayCall.isEmpty(call.content.token) ? null
                : call.state.challenges.get(call.content.token);
        if (c == null || !c.phone.equals(phone) || !c.purpose.equals(purpose)) {
            c = new GatewayState.SmsChallenge(GatewayCrypto.randomHex(12), phone, purpose);
            call.state.challenges.put(c.token, c);
        }
        c.code = GatewayCrypto.randomDigits(6);
        c.sentAt = System.currentTimeMillis();
        c.attempts = 0;
        call.state.lastSmsCode.put(phone, c.code);
        GatewayServer.log("SMS to %s: verification code %s (%s, token %s)", phone, c.code, purpose, c.token);
        call.reply.token(c.token);
    }

    /**
     * M345 (account unfreeze), userName = the account (encrypted). With the token of an M310 code
     * and the code in validateCode it unfreezes at once (resultType 1). With idCardImg (the
     * uploaded photos, pan, photo, phoneNo, msg) it files an application (resultType 4 and its
     * startDate). Otherwise it is the query: 1 not frozen, 4 an application is pending, 2 frozen
     * with optionType 4 (SMS to the bound phone) for a member without real name, or 1 (upload the
     * ID card photo) for a real-name member.
     */
    static void unfreeze(GatewayCall call) {
        String phone = call.decrypt(call.content.userName);
        GatewayState.Account a = call.state.account(phone);
        if (a == null) {
            call.fail("01", "账户不存在");
            return;
        }
        String token = call.content.token;
        GatewayState.SmsChallenge c = GatewayCall.isEmpty(token) ? null : call.state.challenges.get(token);
        if (c != null && c.purpose.startsWith("M310/")) {
            if (smsChecked(call, a, token, call.content.validateCode)) {
                a.failedLogins = 0;
                a.unfreezeAppliedAt = null;
                call.reply.resultType("1");
                GatewayServer.log("%s unfrozen by SMS", a.phone);
            }
            return;
        }
        if (!GatewayCall.isEmpty(call.content.idCardImg)) {
            if (!a.isLocked()) {
                call.reply.resultType("1");
                return;
            }
            a.unfreezeAppliedAt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
                    .format(new java.util.Date());
            call.reply.resultType("4").startDate(a.unfreezeAppliedAt);
            return;
        }
        if (!a.isLocked()) {
            call.reply.resultType("1");
        } else if (a.unfreezeAppliedAt != null) {
            call.reply.resultType("4").startDate(a.unfreezeAppliedAt);
        } else {
            call.reply.resultType("2").optionType(a.realNameVerified ? "1" : "4");
        }
    }

    /** M265 diploma authentication: the diploma (idTxnCtrl) and graduation date (termTxnTime); needs the real name. */
    static void diploma(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        if (!a.realNameVerified) {
            call.fail("01", "请先完成实名认证");
        } else if (GatewayCall.isEmpty(call.content.idTxnCtrl) || GatewayCall.isEmpty(call.content.termTxnTime)) {
            call.fail("01", "请选择学历和毕业时间");
        } else {
            a.diplomaVerified = true;
            level(a);
        }
    }

    /** M323 driving licence: the permitted vehicle class (idType) and first issue date (expireDate); needs the real name. */
    static void drivingLicence(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        if (!a.realNameVerified) {
            call.fail("01", "请先完成实名认证");
        } else if (GatewayCall.isEmpty(call.content.idType) || GatewayCall.isEmpty(call.content.expireDate)) {
            call.fail("01", "请选择准驾车型和初次领证日期");
        } else {
            a.drivingLicenceVerified = true;
            level(a);
        }
    }
}
