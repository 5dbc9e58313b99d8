package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The bank-card requests: the bound cards (M078), the cards found under the real name (M328), the
 * white-list status (M228), unbinding a bound card (M008) and an associated card (M329). Each user's
 * cards are GatewayState.Account.cards; numbers and phones travel encrypted as the client expects.
 */
final class CardHandlers {

    /** Card BINs the stand-in knows: first six digits -> bank id, bank name, card type ("1" credit, "2" debit). */
    static final String[][] BINS = {
            {"622202", "ICBC", "中国工商银行", "2"},
            {"621700", "CCB", "中国建设银行", "2"},
            {"436742", "CCB", "中国建设银行", "1"},
            {"621661", "BOC", "中国银行", "2"},
            {"622588", "CMB", "招商银行", "2"},
    };

    private CardHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.putIfAbsent("M078", CardHandlers::boundCards);
        handlers.putIfAbsent("M328", CardHandlers::realNameCards);
        handlers.putIfAbsent("M228", CardHandlers::whiteList);
        handlers.putIfAbsent("M008", CardHandlers::unbind);
        handlers.putIfAbsent("M329", CardHandlers::unbindAssociated);
        handlers.putIfAbsent("M170", CardHandlers::securityCard);
        handlers.putIfAbsent("M282", CardHandlers::cardBin);
        handlers.putIfAbsent("M133", CardHandlers::supportedBanks);
        handlers.putIfAbsent("M268", CardHandlers::bindSms);
        handlers.putIfAbsent("M269", CardHandlers::bindSubmit);
        handlers.putIfAbsent("M351", CardHandlers::changeSecurityCard);
    }

    private static GatewayState.Account account(GatewayCall call) {
        return call.requireLogin() ? call.state.account(call.session.phone) : null;
    }

    /**
     * M078: every bound card as a Bank (pan and phone encrypted, shortPan masked, memberBankAcctId the card id, payType
     * "1" a card); with a card number (pan) it checks it, status "1" only when it is one of the bound cards.
     */
    static void boundCards(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String pan = call.decrypt(call.content.pan);
        if (!GatewayCall.isEmpty(pan) && a.cards.stream().noneMatch(c -> c.pan.equals(pan))) {
            call.reply.status("0");
            return;
        }
        List<Content.Bank> banks = new ArrayList<>();
        for (GatewayState.Card c : a.cards) {
            banks.add(new Content.Bank.Builder().pan(call.encrypt(c.pan)).bankId(c.bankId).bankName(c.bankName)
                    .cardType(c.cardType).bindStatus("1").phoneNo(call.encrypt(c.phone)).isSafeCard(c.safeCard ? "1" : "0")
                    .shortPan(c.shortPan()).memberBankAcctId(c.id).payType("1")
                    .province(c.province).city(c.city).branchBank(c.branchBank).build());
        }
        call.reply.bank(banks).status("1");
    }

    /**
     * M328: the cards the banks hold under the account's real name (bankHeldCards) that are not bound here, with
     * the holder's name and ID number; binding one (M268, M269) makes it a bound card like any other.
     */
    static void realNameCards(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        List<Content.CardInfo> found = new ArrayList<>();
        for (GatewayState.Card c : a.bankHeldCards) {
            boolean bound = false;
            for (GatewayState.Card k : a.cards) {
                bound |= k.pan.equals(c.pan);
            }
            if (!bound && a.realNameVerified) {
                found.add(new Content.CardInfo.Builder().pan(call.encrypt(c.pan)).bankId(c.bankId).bankName(c.bankName)
                        .cardType("1".equals(c.cardType) ? "0001" : "0002").phoneNo(call.encrypt(c.phone))
                        .holderName(call.encrypt(a.name)).id(call.encrypt(a.idCardNo)).build());
            }
        }
        call.reply.cardInfo(found);
    }

    /** M228: inner-member (white list) status; no account of the stand-in is on the list. */
    static void whiteList(GatewayCall call) {
        if (account(call) != null) {
            call.reply.status("false");
        }
    }

    /** M008: unbinds the card named by memberBankAcctId (or by its masked number); the security card stays. */
    static void unbind(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        GatewayState.Card card = null;
        for (GatewayState.Card c : a.cards) {
            if (c.id.equals(call.content.memberBankAcctId) || c.shortPan().equals(call.content.shortPan)) {
                card = c;
            }
        }
        if (card == null) {
            call.fail("B01", "该银行卡未绑定");
        } else if (card.safeCard) {
            call.fail("B02", "安全卡不能解绑，请先更换安全卡");
        } else {
            a.cards.remove(card);
            call.message = "解绑成功";
            GatewayServer.log("%s unbound %s", a.phone, card.shortPan());
        }
    }

    /** M329: unbinds by the full card number (encrypted pan). */
    static void unbindAssociated(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String pan = call.decrypt(call.content.pan);
        for (GatewayState.Card c : a.cards) {
            if (c.pan.equals(pan) && !c.safeCard) {
                a.cards.remove(c);
                call.message = "解绑成功";
                return;
            }
        }
        call.fail("B01", "该银行卡未绑定");
    }

    /**
     * M170: the security card (none: no shortPan; pan encrypted) with its status, "1" set and changeable, "4" a change
     * under review since startDate, and its area (province, city) and branch (branchBank) where it has them.
     */
    static void securityCard(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        for (GatewayState.Card c : a.cards) {
            if (c.safeCard) {
                call.reply.shortPan(c.shortPan()).pan(call.encrypt(c.pan)).bankId(c.bankId).bankName(c.bankName).phoneNo(call.encrypt(c.phone))
                        .cardType(c.cardType).name(a.name).memberBankAcctId(c.id).status(a.securityCardChangedAt.isEmpty() ? "1" : "4").remark("")
                        .startDate(a.securityCardChangedAt).province(c.province).city(c.city).branchBank(c.branchBank);
                return;
            }
        }
    }

    /**
     * M351: the security card changes to another bound debit card on uploaded material. optionType is
     * the uploaded pictures' ids (hand-held ID, ID front, ID back, then at least one of the old card),
     * pan the new card's short number, pin the current card's; the change is under review from now.
     */
    static void changeSecurityCard(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String[] ids = call.content.optionType == null ? new String[0] : call.content.optionType.split(",");
        if (ids.length < 4) {
            call.fail("S01", "请上传身份证和旧卡照片");
            return;
        }
        for (String id : ids) {
            if (!call.state.images.containsKey(id)) {
                call.fail("S02", "图片未上传，请重新上传");
                return;
            }
        }
        String newPan = call.decrypt(call.content.pan);
        String oldPan = call.decrypt(call.content.pin);
        GatewayState.Card current = null;
        GatewayState.Card chosen = null;
        for (GatewayState.Card c : a.cards) {
            if (c.safeCard) {
                current = c;
            }
            if (c.shortPan().equals(newPan)) {
                chosen = c;
            }
        }
        if (chosen == null || !"2".equals(chosen.cardType)) {
            call.fail("S03", "安全卡只能选择储蓄卡");
        } else if (chosen == current) {
            call.fail("S04", "该卡已是安全卡，请选择其他储蓄卡");
        } else if (current != null && !current.shortPan().equals(oldPan)) {
            call.fail("S05", "安全卡已变更，请刷新后重试");
        } else {
            if (current != null) {
                current.safeCard = false;
            }
            chosen.safeCard = true;
            a.securityCardChangedAt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
                    .format(new java.util.Date());
            call.reply.startDate(a.securityCardChangedAt);
        }
    }

    private static String[] bin(String pan) {
        if (pan == null || !pan.matches("\\d{16,19}")) {
            return null;
        }
        for (String[] b : BINS) {
            if (pan.startsWith(b[0])) {
                return b;
            }
        }
        return null;
    }

    /**
     * M282: the bank and card type of a card number, a card the user holds by its own; a malformed or unknown number
     * is refused.
     */
    static void cardBin(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String pan = call.decrypt(call.content.pan);
        GatewayState.Card held = MoneyHandlers.card(a, pan);
        String[] b = held != null ? new String[] {held.pan, held.bankId, held.bankName, held.cardType} : bin(pan);
        if (pan == null || !pan.matches("\\d{16,19}")) {
            call.fail("B03", "银行卡号有误，请重新输入");
        } else if (b == null) {
            call.fail("B04", "暂不支持该银行卡");
        } else {
            call.reply.bankId(b[1]).bankName(b[2]).cardType(b[3]);
        }
    }

    /** M133: the banks accepted for credit and debit cards, ids and names joined by '#'. */
    static void supportedBanks(GatewayCall call) {
        StringBuilder creditIds = new StringBuilder();
        StringBuilder creditNames = new StringBuilder();
        StringBuilder debitIds = new StringBuilder();
        StringBuilder debitNames = new StringBuilder();
        for (String[] b : BINS) {
            StringBuilder ids = "1".equals(b[3]) ? creditIds : debitIds;
            StringBuilder names = "1".equals(b[3]) ? creditNames : debitNames;
            if (("#" + ids + "#").contains("#" + b[1] + "#")) {
                continue;
            }
            ids.append(ids.length() > 0 ? "#" : "").append(b[1]);
            names.append(names.length() > 0 ? "#" : "").append(b[2]);
        }
        call.reply.authBankIds(creditIds.toString()).authBankNames(creditNames.toString())
                .authDebitBankIds(debitIds.toString()).authDebitBankNames(debitNames.toString());
    }

    /**
     * M268: checks the card (number, holder, ID number, phone) and sends an SMS code to the card's phone;
     * a resend with the token sends a new code for the same binding. A card the user holds is checked
     * against its own phone, for M269 to set the pay password with it.
     */
    static void bindSms(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        Content c = call.content;
        GatewayState.PendingBind pending = GatewayCall.isEmpty(c.token) ? null : call.state.pendingBinds.get(c.token);
        String token = pending != null ? c.token : GatewayCrypto.randomHex(12);
        if (pending == null) {
            String pan = call.decrypt(c.pan);
            String phone = call.decrypt(c.phoneNo);
            String idNo = call.decrypt(c.id);
            String[] b = bin(pan);
            if (b == null) {
                call.fail("B03", "银行卡号有误，请重新输入");
                return;
            }
            if (a.realNameVerified) {
                // a real-named user's holder and ID are the account's own; the client holds the ID only as
                // the masked form M011 hands out, or both as it masks them itself after a real-name binding
                String id = a.idCardNo;
                boolean ownId = idNo != null && (idNo.equalsIgnoreCase(id) || idNo.equals(maskedId(id))
                        || idNo.equals(id.charAt(0) + id.substring(1, id.length() - 1).replaceAll(".", "*") + id.charAt(id.length() - 1)));
                boolean ownName = a.name.equals(c.holderName) || a.name.replaceAll(".(?=.)", "*").equals(c.holderName);
                if (!ownName || !ownId) {
                    call.fail("B06", "只能绑定本人名下的银行卡");
                    return;
                }
            } else if (GatewayCall.isEmpty(c.holderName) || idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
                call.fail("B05", "持卡人姓名或身份证号有误");
                return;
            }
            if (phone == null || !phone.matches("1\\d{10}")) {
                call.fail("B07", "请输入银行预留手机号");
                return;
            }
            GatewayState.Card held = MoneyHandlers.card(a, pan);
            if (held != null && !held.phone.equals(phone)) {
                call.fail("B09", "银行预留手机号有误");
                return;
            }
            // a card the user holds is checked (M269 then sets the pay password), another one is bound
            pending = new GatewayState.PendingBind(held != null ? held : new GatewayState.Card(pan, b[1], b[2], b[3], phone,
                    "C" + GatewayCrypto.randomDigits(6)), c.holderName, idNo);
            call.state.pendingBinds.put(token, pending);
        }
        GatewayState.SmsChallenge sms = new GatewayState.SmsChallenge(token, pending.card.phone, "M268");
        sms.code = GatewayCrypto.randomDigits(6);
        sms.sentAt = System.currentTimeMillis();
        call.state.challenges.put(token, sms);
        call.state.lastSmsCode.put(pending.card.phone, sms.code);
        GatewayServer.log("SMS to %s: verification code %s (M268 bind card, token %s)", pending.card.phone, sms.code, token);
        call.reply.token(token);
    }

    /** The ID number as M011 shows it: first four and last four digits. */
    private static String maskedId(String id) {
        return id.length() > 8 ? id.substring(0, 4) + "**********" + id.substring(id.length() - 4) : id;
    }

    /**
     * M269: with the right code binds the card (the first becomes the security card) and verifies the real
     * name; for a card the user holds, sets the pay password (password, encrypted) instead, or without one
     * re-binds the card: its area (province, city) and branch (branchBank) become those sent.
     */
    static void bindSubmit(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String token = call.content.token;
        GatewayState.PendingBind pending = GatewayCall.isEmpty(token) ? null : call.state.pendingBinds.get(token);
        GatewayState.SmsChallenge sms = pending == null ? null : call.state.challenges.get(token);
        if (sms == null || System.currentTimeMillis() - sms.sentAt > LoginHandlers.CODE_VALID_MS) {
            call.fail("01", "验证码已失效，请重新获取");
            return;
        }
        boolean held = a.cards.contains(pending.card);
        String payPassword = call.decrypt(call.content.password);
        // a card the user holds, sent again without a pay password, is re-bound (修改卡信息)
        boolean rebind = held && payPassword == null;
        String weak = held && !rebind ? AccountHandlers.weakness(AccountHandlers.PAY_PASSWORD, payPassword) : null;
        if (weak != null) {
            call.fail("01", weak);
            return;
        }
        if (!sms.code.equals(call.content.validateCode)) {
            if (++sms.attempts >= LoginHandlers.MAX_CODE_ATTEMPTS) {
                call.state.challenges.remove(token);
            }
            call.fail("01", "验证码错误");
            return;
        }
        call.state.challenges.remove(token);
        call.state.pendingBinds.remove(token);
        if (rebind) {
            pending.card.province = call.content.province;
            pending.card.city = call.content.city;
            pending.card.branchBank = call.content.branchBank;
            call.message = "修改成功";
            GatewayServer.log("%s re-bound %s: area %s %s, branch %s", a.phone, pending.card.shortPan(),
                    pending.card.province, pending.card.city, pending.card.branchBank);
            return;
        }
        if (held) {
            a.payPassword = payPassword;
            call.message = "支付密码设置成功";
            GatewayServer.log("%s pay password set with %s", a.phone, pending.card.shortPan());
            return;
        }
        pending.card.safeCard = a.cards.isEmpty();
        a.cards.add(pending.card);
        if (!a.realNameVerified) {
            a.realNameVerified = true;
            a.name = pending.holder;
            a.idCardNo = pending.idNo;
        }
        call.message = "绑卡成功";
        GatewayServer.log("%s bound %s", a.phone, pending.card.shortPan());
    }
}
