package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The requests of top up, withdraw, transfer. Money moves between
 * GatewayState.Account.balanceFen and the user's bound cards (a card's bank side is not kept).
 */
public final class MoneyHandlers {

    /** Most a single withdrawal may take, in fen (10,000,000 yuan). */
    static final long MAX_WITHDRAW_FEN = 1_000_000_000L;

    private MoneyHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        GatewayCall.Handler cashier = handlers.get("M340");
        handlers.put("M340", call -> {
            String type = call.content.businessType;
            if ("2".equals(type) || "3".equals(type)) {
                cardMethods(call);
            } else if (cashier != null) {
                cashier.handle(call);
            }
        });
        handlers.put("M063", MoneyHandlers::depositSms);
        handlers.put("M134", MoneyHandlers::depositPay);
        // M334 with businessType 2 asks which contacts are members (ServiceHandlers); without, the transfer history
        handlers.put("M334", call -> {
            if (GatewayCall.isEmpty(call.content.businessType)) {
                transferHistory(call);
            } else {
                ServiceHandlers.members(call);
            }
        });
        handlers.put("M326", MoneyHandlers::member);
        handlers.put("M313", MoneyHandlers::transferOrder);
        GatewayCall.Handler payCode = handlers.get("M142");
        handlers.put("M142", call -> {
            if ("2".equals(call.content.businessType)) {
                receiveCode(call);
            } else if (payCode != null) {
                payCode.handle(call);
            }
        });
        for (String paying : new String[]{"M250", "M341", "M352"}) {
            GatewayCall.Handler pay = handlers.get(paying);
            if (pay != null) {
                handlers.put(paying, call -> {
                    pay.handle(call);
                    settleTransfers(call.state);
                });
            }
        }
    }

    /**
     * M313 businessType 3: a withdraw order of orderAmount fen to the user's debit card (merchantCode = its
     * id, memo = the branch given for it), for the cashier to pay from the balance.
     */
    static void withdrawOrder(GatewayCall call, GatewayState.Account a) {
        GatewayState.Card c = card(a, call.decrypt(call.content.merchantCode));
        String amount = call.decrypt(call.content.orderAmount);
        long fen = amount == null || !amount.matches("\\d+") ? -1 : Long.parseLong(amount);
        if (c == null || !"2".equals(c.cardType)) {
            call.fail("01", "请选择提现银行卡");
        } else if (fen <= 0 || fen > MAX_WITHDRAW_FEN) {
            call.fail("01", "提现金额不正确");
        } else if (fen > a.balanceFen) {
            call.fail("01", "提现金额超过可用余额");
        } else {
            String outTradeNo = "WD" + System.currentTimeMillis() + GatewayCrypto.randomDigits(4);
            PayHandlers.PayOrder o = PayHandlers.openOrder(call.state, "WITHDRAW", c.bankName + "(" + c.shortPan() + ")",
                    outTradeNo, fen, "提现", false);
            c.moves.add(new BillHandlers.CardMove("WITHDRAW", "余额提现", fen, outTradeNo, o));
            GatewayServer.log("withdraw order %s of %s: %d fen to %s, branch %s", outTradeNo, a.phone, fen, c.shortPan(),
                    call.content.memo);
            call.reply.billOrderNo(call.encrypt(o.billOrderNo)).outTradeNo(call.encrypt(outTradeNo)).productCode("WD");
        }
    }

    /**
     * M142 business type 2: a personal receive code of the user, for an amount (fen, "" for any) and a
     * reason; a payer's scan of it pays the user (payReceiveCode).
     */
    static void receiveCode(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if (!a.realNameVerified) {
            call.fail("H12P52Z", "您尚未实名认证，请先完成实名认证");
            return;
        }
        String amount = call.decrypt(call.content.amt);
        amount = amount == null ? "" : amount;
        if (!amount.matches("\\d*")) {
            call.fail("01", "收款金额不正确");
            return;
        }
        String code;
        synchronized (call.state.receiveCodes) {
            // numbered in order in each run, as the shop's orders are: R0001, R0002...
            code = String.format(java.util.Locale.US, "https://qr.wallet.example/t/R%04d", call.state.receiveCodes.size() + 1);
            call.state.receiveCodes.put(code, new String[]{a.phone, amount, call.content.remark == null ? "" : call.content.remark});
        }
        GatewayServer.log("receive code of %s: %s (amount %s)", a.phone, code, amount.isEmpty() ? "any" : amount);
        call.reply.authCode(code);
    }

    /**
     * A payer pays a receive code from the balance (fen: the code's amount, or the one the payer gives for a
     * code without one); returns false when the code is unknown or the balance is short.
     */
    public static boolean payReceiveCode(GatewayState state, String code, String payerPhone, long fen) {
        String[] rc = state.receiveCodes.get(code);
        GatewayState.Account payer = state.account(payerPhone);
        if (rc == null || payer == null || payer.phone.equals(rc[0])) {
            return false;
        }
        long amount = rc[1].isEmpty() ? fen : Long.parseLong(rc[1]);
        GatewayState.Account payee = state.account(rc[0]);
        synchronized (GatewayState.class) {
            if (amount <= 0 || payer.balanceFen < amount) {
                return false;
            }
            payer.balanceFen -= amount;
            payee.balanceFen += amount;
        }
        GatewayServer.log("receive code %s: %d fen from %s to %s", code, amount, payer.phone, payee.phone);
        return true;
    }

    /** A transfer from one user to another, paid at the cashier as the order outTradeNo. */
    static final class Transfer {
        final String payer;
        final String payee;
        final String outTradeNo;
        final long amountFen;
        final String memo;
        volatile boolean credited;

        Transfer(String payer, String payee, String outTradeNo, long amountFen, String memo) {
            this.payer = payer;
            this.payee = payee;
            this.outTradeNo = outTradeNo;
            this.amountFen = amountFen;
            this.memo = memo;
        }
    }

    /** Credits each payee whose transfer order the cashier has paid (once). */
    static void settleTransfers(GatewayState state) {
        for (Transfer t : state.transfers.values()) {
            PayHandlers.PayOrder o = state.payOrders.get(t.outTradeNo);
            if (o != null && o.isPaid() && !t.credited) {
                GatewayState.Account payee = state.account(t.payee);
                synchronized (payee) {
                    payee.balanceFen += t.amountFen;
                }
                t.credited = true;
                GatewayServer.log("transfer %s: %d fen from %s to %s", t.outTradeNo, t.amountFen, t.payer, t.payee);
            }
        }
    }

    /** The account named by phone, e-mail or member code, or null. */
    static GatewayState.Account find(GatewayState state, String id) {
        if (GatewayCall.isEmpty(id)) {
            return null;
        }
        for (GatewayState.Account a : state.accounts.values()) {
            if (id.equals(a.phone) || id.equalsIgnoreCase(a.email) || id.equals(a.memberCode)) {
                return a;
            }
        }
        return null;
    }

    static Content.MemberTwo memberOf(GatewayCall call, GatewayState.Account a, GatewayState.Account asker) {
        return new Content.MemberTwo.Builder()
                .userMebCode(call.encrypt(a.memberCode))
                .name(call.encrypt(a.realNameVerified ? a.name : ""))
                .realNameFlag(String.valueOf(a.realNameVerified))
                .memberType(a.memberType)
                .userFlag(String.valueOf(a == asker))
                .phoneNo(call.encrypt(a.phone))
                .userName(call.encrypt(a.phone))
                .build();
    }

    /** M334: the people the user transferred to, latest first, each once. */
    static void transferHistory(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        List<Transfer> done = new ArrayList<>();
        for (Transfer t : call.state.transfers.values()) {
            if (t.payer.equals(a.phone) && t.credited) {
                done.add(t);
            }
        }
        done.sort((x, y) -> y.outTradeNo.compareTo(x.outTradeNo));
        List<Content.MemberTwo> list = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Transfer t : done) {
            GatewayState.Account payee = call.state.account(t.payee);
            if (payee != null && seen.add(payee.phone)) {
                list.add(new Content.MemberTwo.Builder()
                        .name(payee.realNameVerified ? payee.name : "")
                        .phoneNo(call.encrypt(payee.phone))
                        .userName(call.encrypt(payee.phone))
                        .build());
            }
        }
        call.reply.memberList(list);
    }

    /**
     * M326: businessType 1, the user's own member record, refused (H12P52Z) without a real name; 2, the
     * payee named by userName (phone, e-mail or member code).
     */
    static void member(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if ("1".equals(call.content.businessType)) {
            if (!a.realNameVerified) {
                call.fail("H12P52Z", "您尚未实名认证，请先完成实名认证");
                return;
            }
            call.reply.memberTwo(memberOf(call, a, a));
            return;
        }
        GatewayState.Account payee = find(call.state, call.decrypt(call.content.userName));
        if (payee == null) {
            call.fail("H12P01Z", "收款账户不存在");
            return;
        }
        call.reply.memberTwo(memberOf(call, payee, a));
    }

    /**
     * M313 businessType 2: a transfer order to the payee (merchantCode = the payee's member code) of
     * orderAmount fen, for the cashier to pay; the payee is credited once the order is paid.
     */
    static void transferOrder(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if ("3".equals(call.content.businessType)) {
            withdrawOrder(call, a);
            return;
        }
        if ("1".equals(call.content.businessType)) {
            PayHandlers.staticCodeOrder(call);
            return;
        }
        GatewayState.Account payee = find(call.state, call.decrypt(call.content.merchantCode));
        String amount = call.decrypt(call.content.orderAmount);
        long fen = amount == null || !amount.matches("\\d+") ? -1 : Long.parseLong(amount);
        if (payee == null) {
            call.fail("H12P01Z", "收款账户不存在");
        } else if (payee == a) {
            call.fail("H12P02Z", "不能给自己转账");
        } else if (fen <= 0) {
            call.fail("01", "转账金额不正确");
        } else {
            String outTradeNo = "TR" + System.currentTimeMillis() + GatewayCrypto.randomDigits(4);
            PayHandlers.PayOrder o = PayHandlers.openOrder(call.state, payee.memberCode,
                    payee.realNameVerified ? payee.name : payee.phone, outTradeNo, fen,
                    GatewayCall.isEmpty(call.content.memo) ? "转账" : call.content.memo, false);
            call.state.transfers.put(outTradeNo, new Transfer(a.phone, payee.phone, outTradeNo, fen, o.subject));
            call.reply.billOrderNo(call.encrypt(o.billOrderNo)).outTradeNo(call.encrypt(outTradeNo))
                    .productCode("C2C");
        }
    }

    /** Yuan text ("100", "100.5", "1,000.00") to fen; -1 if it is no amount. */
    static long fen(String yuan) {
        if (GatewayCall.isEmpty(yuan)) {
            return -1;
        }
        try {
            return new BigDecimal(yuan.replace(",", "").trim()).movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return -1;
        }
    }

    /** The user's card named by a full or masked number (first six and last four digits). */
    static GatewayState.Card card(GatewayState.Account a, String pan) {
        if (GatewayCall.isEmpty(pan)) {
            return null;
        }
        for (GatewayState.Card c : a.cards) {
            if (pan.equals(c.pan) || pan.equals(c.shortPan()) || pan.equals(c.id)
                    || pan.replace("*", "").equals(c.pan.substring(0, 6) + c.pan.substring(c.pan.length() - 4))) {
                return c;
            }
        }
        return null;
    }

    /** M340 with businessType 2 (top up) or 3 (withdraw): the user's bound cards as pay methods. */
    static void cardMethods(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        List<Content.PayMethod> list = new ArrayList<>();
        for (GatewayState.Card c : a.cards) {
            if ("3".equals(call.content.businessType) && !"2".equals(c.cardType)) {
                continue; // withdrawals go to debit cards only
            }
            list.add(PayHandlers.cardMethod(call, c, a.balanceFen));
        }
        call.reply.status("0").type(call.content.businessType).payMode("0").payMethod(list);
    }

    /** M063 businessType 3: a top-up from a bound card; sends (prints) the SMS code and answers its token. */
    static void depositSms(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        GatewayState.Card c = card(a, call.decrypt(call.content.pan));
        if (c == null) {
            c = card(a, call.content.shortPan);
        }
        long amount = fen(call.decrypt(call.content.amt));
        if (c == null) {
            call.fail("01", "银行卡不存在");
            return;
        }
        if (amount <= 0) {
            call.fail("01", "充值金额不正确");
            return;
        }
        GatewayState.SmsChallenge ch = new GatewayState.SmsChallenge(GatewayCrypto.randomHex(12), a.phone,
                "deposit:" + c.id + ":" + amount);
        ch.code = GatewayCrypto.randomDigits(6);
        ch.sentAt = System.currentTimeMillis();
        call.state.challenges.put(ch.token, ch);
        call.state.lastSmsCode.put(a.phone, ch.code);
        GatewayServer.log("SMS to %s: verification code %s (top up %d fen from %s)", a.phone, ch.code, amount,
                c.shortPan());
        call.reply.token(ch.token);
    }

    /**
     * M134: pays a top-up with the SMS code of its M063 token and the pay password; the amount moves from
     * the card to the balance.
     */
    static void depositPay(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        GatewayState.SmsChallenge ch = GatewayCall.isEmpty(call.content.token) ? null
                : call.state.challenges.get(call.content.token);
        if (ch == null || !ch.phone.equals(a.phone) || !ch.purpose.startsWith("deposit:") || ch.verified) {
            call.fail("01", "请先获取验证码");
            return;
        }
        String pwd = call.decrypt(call.content.payPassword);
        if (a.payPassword == null) {
            call.fail("10", "请先设置支付密码");
            return;
        }
        if (!a.payPassword.equals(pwd)) {
            call.fail("H02P58Z", "支付密码错误");
            return;
        }
        if (!ch.code.equals(call.content.validateCode)) {
            call.fail("0605", "短信验证码错误");
            return;
        }
        ch.verified = true;
        long amount = Long.parseLong(ch.purpose.substring(ch.purpose.lastIndexOf(':') + 1));
        synchronized (a) {
            a.balanceFen += amount;
        }
        GatewayState.Card c = card(a, ch.purpose.substring("deposit:".length(), ch.purpose.lastIndexOf(':')));
        if (c != null) {
            c.moves.add(new BillHandlers.CardMove("DEPOSIT", "余额充值", amount, "D" + ch.token, null));
        }
        GatewayServer.log("top up of %s: %d fen, balance %d", a.phone, amount, a.balanceFen);
        call.reply.orderId("D" + ch.token).amt(call.encrypt(String.valueOf(amount)));
    }
}
