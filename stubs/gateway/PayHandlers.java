package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The cashier: merchant orders kept in GatewayState.payOrders, paid from the payer's wallet
 * balance or a bound card. Order (M251, with the payer's vouchers), pay methods (M340), validation (M271: pay
 * password, plus an SMS code when the order asks for one), SMS code (M270), submit (M250, M341 by token, M352 by
 * auth code; a voucher named by equityCode comes off the charge), status (M143) and card CVV2 (M314). Fields as
 * module/pay/utils/PayRequestInit builds them.
 */
public final class PayHandlers {

    /** The wallet balance pay method (payType 2). */
    static final String BALANCE_METHOD = "BAL";
    /** Wrong pay passwords in a row that lock paying. */
    static final int MAX_PAY_PASSWORD_ERRORS = 3;

    /** One merchant order. Amounts in fen. Status "0" unpaid, "1" paid, "2" failed. */
    public static final class PayOrder {
        public final String merchantCode;
        public final String merchantName;
        public final String outTradeNo;
        public final String billOrderNo;
        public final long amountFen;
        public final String subject;
        /** When set, paying also needs the SMS code sent (M270) to the payer's phone. */
        public final boolean smsRequired;
        public volatile String status = "0";
        public volatile String paidBy;
        /** The bound card that paid it, or null when the balance did. */
        public volatile GatewayState.Card paidWith;
        public volatile String failReason;
        /** The payment code a shop's till charged, or null for an order paid at the cashier. */
        public volatile String authCode;
        volatile String txnEndTime;

        PayOrder(String merchantCode, String merchantName, String outTradeNo, String billOrderNo, long amountFen,
                String subject, boolean smsRequired) {
            this.merchantCode = merchantCode;
            this.merchantName = merchantName;
            this.outTradeNo = outTradeNo;
            this.billOrderNo = billOrderNo;
            this.amountFen = amountFen;
            this.subject = subject;
            this.smsRequired = smsRequired;
        }

        public boolean isPaid() {
            return "1".equals(status);
        }

        public boolean isFailed() {
            return "2".equals(status);
        }
    }

    /**
     * A voucher (代金券) of a user: its value comes off an order of at least minOrderFen paid with a method it
     * serves (method: BALANCE_METHOD the balance, "1" credit cards, "2" debit cards); used, it is gone.
     */
    public static final class Voucher {
        public final String voucherNo;
        final String name;
        final String terms;
        final long valueFen;
        final long minOrderFen;
        final String method;
        final String expDate;

        Voucher(String voucherNo, String name, String terms, long valueFen, long minOrderFen, String method,
                String expDate) {
            this.voucherNo = voucherNo;
            this.name = name;
            this.terms = terms;
            this.valueFen = valueFen;
            this.minOrderFen = minOrderFen;
            this.method = method;
            this.expDate = expDate;
        }

        /** Whether it may pay part of the order with this pay method (BALANCE_METHOD or a card). */
        boolean serves(PayOrder o, GatewayState.Card card) {
            return o.amountFen >= minOrderFen && o.amountFen > valueFen
                    && method.equals(card == null ? BALANCE_METHOD : card.cardType);
        }
    }

    /** The seeded vouchers of 18600186000: one for the balance, one for credit cards. */
    static void seedVouchers(GatewayState.Account a) {
        a.vouchers.add(new Voucher("V0001", "5元代金券", "满20元可用，限余额支付", 500, 2000, BALANCE_METHOD, "2027-06-30"));
        a.vouchers.add(new Voucher("V0002", "10元代金券", "满50元可用，限信用卡支付", 1000, 5000, "1", "2027-06-30"));
    }

    private PayHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M251", PayHandlers::order);
        handlers.put("M340", PayHandlers::payMethods);
        handlers.put("M271", PayHandlers::validate);
        handlers.put("M270", PayHandlers::sms);
        handlers.put("M250", PayHandlers::submit);
        handlers.put("M341", PayHandlers::submit);
        handlers.put("M352", PayHandlers::submit);
        handlers.put("M143", PayHandlers::status);
        handlers.put("M314", PayHandlers::cvv2);
        handlers.put("M142", PayHandlers::payCode);
        handlers.put("M215", PayHandlers::payMethodList);
        handlers.put("M312", PayHandlers::scannedCode);
        handlers.put("M149", PayHandlers::freePassword);
    }

    /**
     * A merchant opens an order for the app to pay (its bill number is the trade number with "B"); the log
     * shows the code its till would show for it (orderCode).
     */
    public static PayOrder openOrder(GatewayState state, String merchantCode, String merchantName, String outTradeNo,
            long amountFen, String subject, boolean smsRequired) {
        PayOrder o = new PayOrder(merchantCode, merchantName, outTradeNo, "B" + outTradeNo, amountFen, subject,
                smsRequired);
        state.payOrders.put(outTradeNo, o);
        GatewayServer.log("order %s of %s: %d fen, order code %s", outTradeNo, merchantName, amountFen, orderCode(o));
        return o;
    }

    /** The online shop whose server opens orders for its app (merchantOrders). */
    static final String SHOP = "M800001";

    /**
     * The shop's server opens an order for each amount (yuan, comma-separated: the setting merchant.orders),
     * numbered S0001, S0002...; the log shows the link its app then sends to the wallet (merchantAppLink).
     */
    static void merchantOrders(GatewayState state, String amounts) {
        int n = 0;
        for (String amount : amounts.split(",")) {
            long fen = MoneyHandlers.fen(amount);
            if (fen > 0) {
                PayOrder o = openOrder(state, SHOP, "优选商城", String.format(Locale.US, "S%04d", ++n), fen, "商城订单", false);
                GatewayServer.log("merchant app link of %s: %s", o.outTradeNo, merchantAppLink(o));
            }
        }
    }

    /**
     * The link a merchant's app opens to have the wallet pay its order: bill99kuaiqianbao://pay? with the
     * Base64 of the request's JSON, signed as the wallet's SDK checks it (MD5 of its fields sorted by name,
     * the empty ones left out). The shop's app stamps a request with its order number.
     */
    public static String merchantAppLink(PayOrder o) {
        java.util.TreeMap<String, String> f = new java.util.TreeMap<>();
        f.put("apiToken", "com.dalvonor.kuaiqian_api_token");
        f.put("sourceAPPId", "APP0001");
        f.put("merchantCode", o.merchantCode);
        f.put("merchantName", o.merchantName);
        f.put("merchantOrderNo", o.outTradeNo);
        f.put("billOrderNo", o.billOrderNo);
        f.put("orderType", "1");
        f.put("channelType", "1");
        f.put("callbackSchemeId", "merchantdemo://payresult");
        f.put("version", "1.0");
        f.put("timeStamp", o.outTradeNo);
        StringBuilder signed = new StringBuilder();
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> e : f.entrySet()) {
            signed.append(signed.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            json.append('"').append(e.getKey()).append("\":\"").append(e.getValue()).append("\",");
        }
        json.append("\"sign\":\"").append(GatewayCrypto.md5Hex(signed.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)))
                .append("\"}");
        return "bill99kuaiqianbao://pay?" + java.util.Base64.getEncoder().encodeToString(
                json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The order a request names by outTradeNo or billOrderNo (and merchantCode when given), or null. */
    static PayOrder find(GatewayCall call) {
        Content c = call.content;
        PayOrder o = GatewayCall.isEmpty(c.outTradeNo) ? null : call.state.payOrders.get(c.outTradeNo);
        if (o == null && !GatewayCall.isEmpty(c.billOrderNo)) {
            for (PayOrder each : call.state.payOrders.values()) {
                if (each.billOrderNo.equals(c.billOrderNo)) {
                    o = each;
                }
            }
        }
        if (o == null && !GatewayCall.isEmpty(c.orderId)) {
            o = call.state.payOrders.get(c.orderId);
        }
        if (o != null && !GatewayCall.isEmpty(c.merchantCode) && !c.merchantCode.equals(o.merchantCode)) {
            return null;
        }
        return o;
    }

    /** The logged-in payer and the order, or null after failing the call. */
    private static PayOrder payable(GatewayCall call, GatewayState.Account[] payer) {
        payer[0] = AccountHandlers.user(call);
        if (payer[0] == null) {
            return null;
        }
        PayOrder o = find(call);
        if (o == null) {
            call.fail("01", "订单不存在");
        } else if (o.isPaid()) {
            call.fail("H02P61Z", "订单已支付，请勿重复支付");
            return null;
        } else if (o.isFailed()) {
            call.fail("H02P61Z", "订单已失败：" + o.failReason);
            return null;
        }
        return o;
    }

    /** The payer's pay methods for an order: the balance, then each bound card (a withdrawal only from the balance). */
    private static List<Content.PayMethod> methods(GatewayCall call, GatewayState.Account payer, PayOrder o) {
        List<Content.PayMethod> list = new ArrayList<>();
        list.add(new Content.PayMethod.Builder()
                .methodId(BALANCE_METHOD)
                .payType("2")
                .displayName(call.encrypt("账户余额"))
                .desc("账户余额")
                .remainingSum(call.encrypt(String.valueOf(payer.balanceFen)))
                .available(String.valueOf(payer.balanceFen >= o.amountFen))
                .limitInfo(call.encrypt(payer.balanceFen >= o.amountFen ? "" : "余额不足"))
                .build());
        for (GatewayState.Card c : payer.cards) {
            if (card(payer, o, c.id) != null) {
                list.add(cardMethod(call, c, null));
            }
        }
        return list;
    }

    /** A bound card as a pay method (payType 1): its id is the methodId a payment names; remainingSum (fen) if given. */
    static Content.PayMethod cardMethod(GatewayCall call, GatewayState.Card c, Long remainingSum) {
        return new Content.PayMethod.Builder()
                .methodId(c.id)
                .payType("1")
                .cardType(c.cardType)
                .bankId(c.bankId)
                .bankName(c.bankName)
                .bankCard(c.shortPan())
                .phoneNo(call.encrypt(c.phone))
                .displayName(call.encrypt(c.bankName + "(" + c.pan.substring(c.pan.length() - 4) + ")"))
                .remainingSum(remainingSum == null ? null : call.encrypt(String.valueOf(remainingSum)))
                .available("true")
                .build();
    }

    /** The payer's bound card a pay method id names, if it may pay the order (a withdrawal only from the balance). */
    private static GatewayState.Card card(GatewayState.Account payer, PayOrder o, String methodId) {
        for (GatewayState.Card c : "WITHDRAW".equals(o.merchantCode) ? new ArrayList<GatewayState.Card>() : payer.cards) {
            if (c.id.equals(methodId)) {
                return c;
            }
        }
        return null;
    }

    /** M251: the order to pay, with the payer's pay methods; fingerprint off (status "0"). */
    static void order(GatewayCall call) {
        GatewayState.Account[] payer = new GatewayState.Account[1];
        PayOrder o = payable(call, payer);
        if (o == null) {
            return;
        }
        call.reply.status("0")
                .appId(call.content.appId)
                .merchantCode(o.merchantCode)
                .billOrderNo(o.billOrderNo)
                .outTradeNo(o.outTradeNo)
                .channelType(call.content.channelType)
                .orderType(call.content.orderType)
                .memo(o.subject)
                .orderAmount(call.encrypt(String.valueOf(o.amountFen)))
                .orderStatus(o.status)
                .payStatus(o.status)
                .productInfo(new Content.ProductInfo.Builder().productTag(o.merchantName).productDesc(o.subject).build())
                .payMethod(methods(call, payer[0], o))
                .voucher(vouchers(call, payer[0], o));
    }

    /**
     * The payer's vouchers for the order: each with the pay methods it serves (a voucher serving none of them is
     * listed, status "0", for the payer to see), its value and what is left to pay after it (fen, encrypted).
     */
    private static List<Content.Voucher> vouchers(GatewayCall call, GatewayState.Account payer, PayOrder o) {
        List<Content.Voucher> list = new ArrayList<>();
        for (Voucher v : payer.vouchers) {
            if (MposHandlers.INVEST_METHOD.equals(v.method)) {
                continue; // an investment's (MposHandlers M262), not the cashier's
            }
            List<String> ids = new ArrayList<>();
            if (v.serves(o, null) && !"WITHDRAW".equals(o.merchantCode)) {
                ids.add(BALANCE_METHOD);
            }
            for (GatewayState.Card c : payer.cards) {
                if (v.serves(o, c) && card(payer, o, c.id) != null) {
                    ids.add(c.id);
                }
            }
            list.add(new Content.Voucher.Builder().voucherNo(v.voucherNo).name(v.name).voucherInfo(v.terms)
                    .expDate(v.expDate).status(ids.isEmpty() ? "0" : "1")
                    .voucherAmount(call.encrypt(String.valueOf(v.valueFen)))
                    .payAmount(call.encrypt(String.valueOf(Math.max(0, o.amountFen - v.valueFen))))
                    .supportedMethodIdList(ids).build());
        }
        return list;
    }

    /** M340: the payer's pay methods for an amount. */
    static void payMethods(GatewayCall call) {
        GatewayState.Account payer = AccountHandlers.user(call);
        if (payer == null) {
            return;
        }
        String amount = call.decrypt(call.content.payAmount);
        long fen = amount == null || amount.isEmpty() ? 0 : Long.parseLong(amount);
        PayOrder probe = new PayOrder("", "", "", "", fen, "", false);
        call.reply.status("0").payMode("0").payMethod(methods(call, payer, probe));
    }

    /**
     * M271: which checks paying needs. "00" asks for the pay password; "34" with validateElement
     * 1200000000 asks for the password and an SMS code.
     */
    static void validate(GatewayCall call) {
        GatewayState.Account[] payer = new GatewayState.Account[1];
        PayOrder o = payable(call, payer);
        if (o == null) {
            return;
        }
        if (payer[0].payPassword == null) {
            call.fail("10", "请先设置支付密码");
            return;
        }
        if (o.smsRequired) {
            call.fail("34", "请输入支付密码和短信验证码");
            call.reply.validateElement("1200000000");
        }
    }

    /** M270: sends (prints) the pay SMS code for the order to the payer's phone. */
    static void sms(GatewayCall call) {
        GatewayState.Account[] payer = new GatewayState.Account[1];
        PayOrder o = payable(call, payer);
        if (o == null) {
            return;
        }
        GatewayState.SmsChallenge c = new GatewayState.SmsChallenge(GatewayCrypto.randomHex(12), payer[0].phone,
                "pay:" + o.outTradeNo);
        c.code = GatewayCrypto.randomDigits(6);
        c.sentAt = System.currentTimeMillis();
        call.state.challenges.put(c.token, c);
        call.state.lastSmsCode.put(payer[0].phone, c.code);
        GatewayServer.log("SMS to %s: verification code %s (pay %s, token %s)", payer[0].phone, c.code, o.outTradeNo,
                c.token);
        call.reply.token(c.token);
    }

    private static boolean smsMatches(GatewayCall call, String phone, PayOrder o, String code) {
        if (GatewayCall.isEmpty(code)) {
            return false;
        }
        for (GatewayState.SmsChallenge c : call.state.challenges.values()) {
            if (c.phone.equals(phone) && c.purpose.equals("pay:" + o.outTradeNo) && code.equals(c.code)
                    && !c.verified) {
                c.verified = true;
                return true;
            }
        }
        return false;
    }

    /**
     * M250/M341/M352: pays the order with the pay password (and SMS code when asked), from the bound
     * card the request names (payMethodId) or else the balance. A wrong password answers H02P58Z
     * (H02P57Z once paying is locked); a short balance fails the order (H02P60Z); otherwise the balance
     * is debited (a card's bank side is not kept) and the order paid.
     */
    static void submit(GatewayCall call) {
        GatewayState.Account[] payer = new GatewayState.Account[1];
        PayOrder o = payable(call, payer);
        if (o == null) {
            return;
        }
        GatewayState.Account a = payer[0];
        if (a.payPasswordErrors >= MAX_PAY_PASSWORD_ERRORS) {
            call.fail("H02P57Z", "支付密码已锁定，请找回支付密码");
            return;
        }
        String pwd = call.decrypt(call.content.payPassword);
        if (a.payPassword == null || pwd == null || !pwd.equals(a.payPassword)) {
            a.payPasswordErrors++;
            int left = MAX_PAY_PASSWORD_ERRORS - a.payPasswordErrors;
            if (left <= 0) {
                call.fail("H02P57Z", "支付密码已锁定，请找回支付密码");
            } else {
                call.fail("H02P58Z", "支付密码错误，您还可以输入" + left + "次");
            }
            return;
        }
        a.payPasswordErrors = 0;
        if (o.smsRequired && !smsMatches(call, a.phone, o, call.content.sMsCode)) {
            call.fail("H02P61Z", "短信验证码错误");
            return;
        }
        GatewayState.Card card = card(a, o, call.content.payMethodId);
        Voucher voucher = null;
        for (Voucher v : a.vouchers) {
            voucher = v.voucherNo.equals(call.content.equityCode) ? v : voucher;
        }
        if (!GatewayCall.isEmpty(call.content.equityCode) && (voucher == null || !voucher.serves(o, card))) {
            call.fail("H02P61Z", "代金券不可用");
            return;
        }
        long charge = o.amountFen - (voucher == null ? 0 : voucher.valueFen);
        synchronized (a) {
            o.txnEndTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
            if (card != null) {
                o.status = "1";
                o.paidBy = a.phone;
                o.paidWith = card;
            } else if (a.balanceFen < charge) {
                o.status = "2";
                o.failReason = "余额不足";
                call.fail("H02P60Z", "账户余额不足，支付失败");
            } else {
                a.balanceFen -= charge;
                o.status = "1";
                o.paidBy = a.phone;
            }
            if (o.isPaid() && voucher != null) {
                a.vouchers.remove(voucher);
            }
        }
        GatewayServer.log("order %s of %s: %s", o.outTradeNo, a.phone,
                o.isPaid() ? "paid " + charge + " fen from " + (card == null ? "the balance" : card.shortPan())
                        + (voucher == null ? "" : ", voucher " + voucher.voucherNo + " used") : "failed");
        call.reply.appId(call.content.appId)
                .billOrderNo(o.billOrderNo)
                .outTradeNo(o.outTradeNo)
                .merchantCode(o.merchantCode)
                .orderStatus(o.status)
                .payStatus(o.status)
                .txnEndTime(o.txnEndTime)
                .tradeId("T" + o.billOrderNo)
                .orderAmount(call.encrypt(String.valueOf(o.amountFen)))
                .payAmount(call.encrypt(String.valueOf(charge)));
    }

    /** M143: the state of an order (orderId = its trade or bill number); status 1 paid, 2 failed, 0 waiting. */
    static void status(GatewayCall call) {
        if (AccountHandlers.user(call) == null) {
            return;
        }
        if (!GatewayCall.isEmpty(call.content.authCode) && call.state.payCodes.containsKey(call.content.authCode)) {
            codeStatus(call, call.content.authCode);
            return;
        }
        PayOrder o = find(call);
        if (o == null && !GatewayCall.isEmpty(call.content.authCode)) {
            o = call.state.payOrders.get(call.content.authCode);
        }
        if (o == null) {
            call.fail("01", "订单不存在");
            return;
        }
        call.reply.status(o.status).orderId(o.outTradeNo).productName(o.subject)
                .amt(String.valueOf(o.amountFen)).txnTime(o.txnEndTime).remark(o.merchantName);
    }

    /** M314: a new CVV2 for a card pay method; the wallet takes none. */
    static void cvv2(GatewayCall call) {
        if (AccountHandlers.user(call) == null) {
            return;
        }
        String cvv2 = call.decrypt(call.content.cvv2);
        if (cvv2 == null || !cvv2.matches("\\d{3}")) {
            call.fail("01", "CVV2格式不正确");
        } else if (BALANCE_METHOD.equals(call.content.payMethodId)) {
            call.fail("01", "该支付方式无需CVV2");
        }
    }

    /** The balance as a pay method in the M215 list. */
    static final String BALANCE_BANK_ID = "BAL";

    /** The payer's pay methods by id (the balance, then each card's bank id), the chosen default first. */
    static List<String> methodOrder(GatewayState state, GatewayState.Account a) {
        List<String> ids = new ArrayList<>();
        ids.add(BALANCE_BANK_ID);
        for (GatewayState.Card c : a.cards) {
            ids.add(c.bankId);
        }
        List<String> chosen = state.payMethodOrder.get(a.phone);
        if (chosen != null) {
            List<String> ordered = new ArrayList<>();
            for (String id : chosen) {
                if (ids.contains(id)) {
                    ordered.add(id);
                }
            }
            for (String id : ids) {
                if (!ordered.contains(id)) {
                    ordered.add(id);
                }
            }
            return ordered;
        }
        return ids;
    }

    /**
     * M215: the payer's pay methods in order, the default first (the balance is cardType 0, a card
     * its own type). businessType 2 first saves the order the request lists (cards by shortPan, the
     * balance without one).
     */
    static void payMethodList(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if ("2".equals(call.content.businessType)) {
            List<String> order = new ArrayList<>();
            for (Content.Bank b : call.content.bank) {
                String id = GatewayCall.isEmpty(b.shortPan) ? BALANCE_BANK_ID : null;
                for (GatewayState.Card c : a.cards) {
                    if (c.shortPan().equals(b.shortPan)) {
                        id = c.bankId;
                    }
                }
                if (id == null) {
                    call.fail("01", "付款方式不存在");
                    return;
                }
                order.add(id);
            }
            call.state.payMethodOrder.put(a.phone, order);
            GatewayServer.log("pay methods of %s: %s", a.phone, order);
        }
        List<Content.Bank> banks = new ArrayList<>();
        for (String id : methodOrder(call.state, a)) {
            if (BALANCE_BANK_ID.equals(id)) {
                banks.add(new Content.Bank.Builder().bankId(BALANCE_BANK_ID).bankName("账户余额").displayName("账户余额")
                        .cardType("0").payType("2").bindStatus("1").build());
                continue;
            }
            for (GatewayState.Card c : a.cards) {
                if (c.bankId.equals(id)) {
                    banks.add(new Content.Bank.Builder().pan(call.encrypt(c.pan)).bankId(c.bankId).bankName(c.bankName)
                            .displayName(c.bankName + "(" + c.pan.substring(c.pan.length() - 4) + ")").cardType(c.cardType)
                            .payType("1").bindStatus("1").shortPan(c.shortPan()).memberBankAcctId(c.id).build());
                }
            }
        }
        call.reply.status("1").mebCode(call.encrypt(a.memberCode)).bank(banks);
    }

    /** M142: a new 18-digit payment code of the payer, valid until paid or replaced. */
    static void payCode(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if (a.payPassword == null) {
            call.fail("10", "请先设置支付密码");
            return;
        }
        String code = "28" + GatewayCrypto.randomDigits(16);
        call.state.payCodes.values().remove(a.phone);
        call.state.payCodes.put(code, a.phone);
        GatewayServer.log("payment code of %s: %s", a.phone, code);
        call.reply.authCode(code);
    }

    /**
     * A shop's till charges a payment code: the payer's balance pays the amount at once (no
     * password on the code). Returns the order, failed when the code is unknown, used or the balance short.
     */
    public static PayOrder chargeCode(GatewayState state, String authCode, String merchantName, long amountFen) {
        String tradeNo = "Q" + GatewayCrypto.randomDigits(12);
        PayOrder o = new PayOrder("M800002", merchantName, tradeNo, "B" + tradeNo, amountFen, merchantName, false);
        o.authCode = authCode;
        state.payOrders.put(tradeNo, o);
        GatewayState.Account a = state.payCodes.containsKey(authCode) ? state.account(state.payCodes.get(authCode)) : null;
        boolean used = false;
        for (PayOrder each : state.payOrders.values()) {
            used |= each != o && authCode.equals(each.authCode);
        }
        o.txnEndTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        if (a == null || used) {
            o.status = "2";
            o.failReason = "付款码不存在";
            return o;
        }
        synchronized (a) {
            if (a.balanceFen < amountFen) {
                o.status = "2";
                o.failReason = "余额不足";
            } else {
                a.balanceFen -= amountFen;
                o.status = "1";
                o.paidBy = a.phone;
            }
        }
        GatewayServer.log("code %s charged %d by %s: %s", authCode, amountFen, merchantName, o.isPaid() ? "paid" : "failed");
        return o;
    }

    /**
     * M143 on a payment code: status 0 while no till has charged it; then status 1 with txnType 1
     * (paid without a password) and statusSet 2 paid or 3 failed.
     */
    private static void codeStatus(GatewayCall call, String authCode) {
        PayOrder o = null;
        for (PayOrder each : call.state.payOrders.values()) {
            if (authCode.equals(each.authCode)) {
                o = each;
            }
        }
        if (o == null) {
            call.reply.status("0");
            return;
        }
        call.reply.status("1").txnType("1").statusSet(o.isPaid() ? "2" : "3").optionType("0")
                .orderId(o.outTradeNo).amt(String.valueOf(o.amountFen)).name(o.isPaid() ? "支付成功" : o.failReason)
                .remark(o.merchantName).productName(o.subject).bankName("账户余额").txnTime(o.txnEndTime)
                .ripAmount(call.encrypt("0"));
    }

    /** What a merchant's till shows as a QR code for an order: the wallet scans it to pay. */
    public static String orderCode(PayOrder o) {
        return "kqpay://order/" + o.outTradeNo;
    }

    /**
     * M312: a scanned code. A merchant's order code (orderCode) answers its order to pay (type 1,
     * businessType 2); anything else is no code of this wallet.
     */
    static void scannedCode(GatewayCall call) {
        if (AccountHandlers.user(call) == null) {
            return;
        }
        String code = call.decrypt(call.content.authCode);
        String prefix = "kqpay://order/";
        PayOrder o = code != null && code.startsWith(prefix) ? call.state.payOrders.get(code.substring(prefix.length())) : null;
        String merchant = code != null && code.startsWith(MERCHANT_CODE) ? code.substring(MERCHANT_CODE.length()) : null;
        if (o == null && merchant != null && call.state.merchantNames.containsKey(merchant)) {
            // a merchant's static code: the payer enters the amount (type 2)
            call.reply.type("2").businessType("2").subMerchantName(call.state.merchantNames.get(merchant))
                    .merchantCode(call.encrypt(merchant));
            return;
        }
        String[] receive = o == null && code != null ? call.state.receiveCodes.get(code) : null;
        GatewayState.Account payee = receive == null ? null : call.state.account(receive[0]);
        if (payee != null) {
            // a person's receive code: a transfer to its owner (type 3, businessType 1), for its amount if set
            call.reply.type("3").businessType("1").userName(call.encrypt(payee.realNameVerified ? payee.name : payee.phone))
                    .subMerchantName(payee.phone.substring(0, 3) + "****" + payee.phone.substring(7))
                    .merchantCode(call.encrypt(payee.memberCode)).memo(receive[2]);
            if (!receive[1].isEmpty()) {
                call.reply.payAmount(call.encrypt(receive[1]));
            }
            return;
        }
        if (o == null) {
            call.fail("01", "无法识别的二维码");
            return;
        }
        if (!"0".equals(o.status)) {
            call.fail("H02P61Z", "订单已支付，请勿重复支付");
            return;
        }
        call.reply.type("1").businessType("2").productDesc(o.subject).subMerchantName(o.merchantName)
                .merchantCode(call.encrypt(o.merchantCode)).billOrderNo(call.encrypt(o.billOrderNo))
                .outTradeNo(call.encrypt(o.outTradeNo)).payAmount(call.encrypt(String.valueOf(o.amountFen)))
                .tradeStatus(o.status).productCode("");
    }

    static final String MERCHANT_CODE = "kqpay://merchant/";

    /** A merchant's static pay code (no amount), as its till shows it. */
    public static String merchantCode(GatewayState state, String merchantCode, String merchantName) {
        state.merchantNames.put(merchantCode, merchantName);
        return MERCHANT_CODE + merchantCode;
    }

    /**
     * M313 businessType 1: the payer's order of orderAmount fen to a merchant whose static code was
     * scanned (authCode), for the cashier to pay.
     */
    static void staticCodeOrder(GatewayCall call) {
        String merchant = call.decrypt(call.content.merchantCode);
        String amount = call.decrypt(call.content.orderAmount);
        long fen = amount == null || !amount.matches("\\d+") ? -1 : Long.parseLong(amount);
        if (merchant == null || !call.state.merchantNames.containsKey(merchant)) {
            call.fail("01", "商户不存在");
        } else if (fen <= 0) {
            call.fail("01", "付款金额不正确");
        } else {
            String outTradeNo = "SC" + System.currentTimeMillis() + GatewayCrypto.randomDigits(4);
            PayOrder o = openOrder(call.state, merchant, call.state.merchantNames.get(merchant), outTradeNo, fen,
                    call.state.merchantNames.get(merchant), false);
            call.reply.billOrderNo(call.encrypt(o.billOrderNo)).outTradeNo(call.encrypt(outTradeNo)).productCode("C2B");
        }
    }

    /** The password-free limit a payer gets when switching it on (fen a payment). */
    static final long FREE_PASSWORD_LIMIT_FEN = 200000;

    /**
     * M149: the payer's password-free payment (product 10: status 1 on, 0 off, max the limit in
     * fen). businessType 2 first switches it to the request's status.
     */
    static void freePassword(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if ("2".equals(call.content.businessType)) {
            if ("1".equals(call.content.status)) {
                call.state.freePwdLimitFen.put(a.phone, FREE_PASSWORD_LIMIT_FEN);
                if (call.content.max != null && !call.content.max.isEmpty()) {
                    // the one-trade limit the payer chose, in fen
                    call.state.freePwdLimitFen.put(a.phone, Long.parseLong(call.content.max));
                }
            } else if ("0".equals(call.content.status)) {
                call.state.freePwdLimitFen.remove(a.phone);
            } else {
                call.fail("01", "参数错误");
                return;
            }
            GatewayServer.log("password-free payment of %s: %s", a.phone, call.content.status);
        }
        Long limit = call.state.freePwdLimitFen.get(a.phone);
        List<Content.AtpProd> prods = new ArrayList<>();
        prods.add(new Content.AtpProd.Builder().finProdType("10").category("11").status(limit == null ? "0" : "1").build());
        call.reply.mebCode(call.encrypt(a.memberCode)).atpProd(prods)
                .max(String.valueOf(limit == null ? FREE_PASSWORD_LIMIT_FEN : limit));
    }
}
