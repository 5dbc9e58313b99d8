package gateway;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * The requests of paying a person by phone or e-mail (part 001's quick payment):
 * the member a phone or e-mail names (M218), the payer's limits and payment reasons (M229), and
 * the payment (M219), which moves the amount from the payer's balance (or bound card) to the
 * payee's balance.
 */
public final class QuickPayHandlers {

    /** Most one quick payment may be, in fen (50,000 yuan). */
    static final long SINGLE_LIMIT_FEN = 5_000_000L;
    /** Most a payer may pay by quick payment in a day, in fen (200,000 yuan). */
    static final long DAILY_LIMIT_FEN = 20_000_000L;
    /** The reasons a payer picks from (M229 payeeNotes). */
    static final String REASONS = "生活费,还款,货款,房租,其他";

    /** One quick payment made. */
    public static final class QuickPayment {
        public final String payer;
        public final String payee;
        public final long amountFen;
        public final String reason;
        /** "10" from the balance, "11" from a bound card. */
        public final String optionType;
        public final String day;
        public final String time;
        public final String tradeId;

        QuickPayment(String payer, String payee, long amountFen, String reason, String optionType, String time, String tradeId) {
            this.payer = payer;
            this.payee = payee;
            this.amountFen = amountFen;
            this.reason = reason;
            this.optionType = optionType;
            this.day = time.substring(0, 10);
            this.time = time;
            this.tradeId = tradeId;
        }
    }

    private QuickPayHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M218", QuickPayHandlers::member);
        handlers.put("M229", QuickPayHandlers::limits);
        handlers.put("M219", QuickPayHandlers::pay);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** What the payer paid by quick payment today, in fen. */
    static long paidToday(GatewayState state, String payer) {
        String today = now().substring(0, 10);
        long sum = 0;
        for (QuickPayment p : state.quickPayments) {
            if (p.payer.equals(payer) && p.day.equals(today)) {
                sum += p.amountFen;
            }
        }
        return sum;
    }

    private static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    /**
     * M218: the member the payer names by phone or e-mail (userName, encrypted): its member code and
     * name (encrypted; the name only once verified), realNameFlg, status ("false" when the account is
     * locked) and flag (whether it may receive: "false" without a real name).
     */
    static void member(GatewayCall call) {
        GatewayState.Account payer = AccountHandlers.user(call);
        if (payer == null) {
            return;
        }
        String id = call.decrypt(call.content.userName);
        GatewayState.Account a = MoneyHandlers.find(call.state, id);
        if (a == null) {
            call.fail("H07P01Z", "该用户不存在，请确认对方账号");
            return;
        }
        if (a == payer) {
            call.fail("H07P02Z", "不能给自己付款");
            return;
        }
        call.reply.mebCode(call.encrypt(a.memberCode))
                .name(call.encrypt(a.realNameVerified && a.name != null ? a.name : ""))
                .realNameFlg(String.valueOf(a.realNameVerified))
                .status(String.valueOf(!a.isLocked()))
                .flag(String.valueOf(a.realNameVerified));
    }

    /** M229: the single limit (max) and what is left of today's (total), in yuan, and the reasons. */
    static void limits(GatewayCall call) {
        GatewayState.Account payer = AccountHandlers.user(call);
        if (payer == null) {
            return;
        }
        long left = Math.max(0, DAILY_LIMIT_FEN - paidToday(call.state, payer.phone));
        call.reply.max(yuan(Math.min(SINGLE_LIMIT_FEN, left))).total(yuan(left)).payeeNotes(REASONS);
    }

    /**
     * M219: pays the member mebCode the amount amt (yuan, encrypted) with the pay password; from the
     * balance (optionType 10) or the bound card pan (11, encrypted). Refused: a wrong password
     * (H02P58Z, H02P57Z once locked), an unknown payee, an amount not above 0 or over the limits,
     * a short balance (H02P60Z), a card not bound to the payer.
     */
    static void pay(GatewayCall call) {
        GatewayState.Account payer = AccountHandlers.user(call);
        if (payer == null) {
            return;
        }
        if (payer.payPasswordErrors >= PayHandlers.MAX_PAY_PASSWORD_ERRORS) {
            call.fail("H02P57Z", "支付密码已锁定，请找回支付密码");
            return;
        }
        String pwd = call.decrypt(call.content.payPassword);
        if (payer.payPassword == null || pwd == null || !pwd.equals(payer.payPassword)) {
            payer.payPasswordErrors++;
            int left = PayHandlers.MAX_PAY_PASSWORD_ERRORS - payer.payPasswordErrors;
            call.fail(left <= 0 ? "H02P57Z" : "H02P58Z",
                    left <= 0 ? "支付密码已锁定，请找回支付密码" : "支付密码错误，您还可以输入" + left + "次");
            return;
        }
        payer.payPasswordErrors = 0;
        GatewayState.Account payee = MoneyHandlers.find(call.state, call.content.mebCode);
        if (payee == null || payee == payer || !payee.realNameVerified) {
            call.fail("H07P01Z", "收款账户状态异常，请确认账户状态");
            return;
        }
        String amount = call.decrypt(call.content.amt);
        long fen;
        try {
            fen = new BigDecimal(amount).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            fen = -1;
        }
        if (fen <= 0) {
            call.fail("H07P03Z", "付款金额不正确");
            return;
        }
        if (fen > SINGLE_LIMIT_FEN) {
            call.fail("H07P04Z", "付款金额超过单笔限额");
            return;
        }
        String optionType = "11".equals(call.content.optionType) ? "11" : "10";
        GatewayState.Card card = null;
        if ("11".equals(optionType)) {
            String pan = call.decrypt(call.content.pan);
            for (GatewayState.Card c : payer.cards) {
                if (c.pan.equals(pan)) {
                    card = c;
                }
            }
            if (card == null) {
                call.fail("H07P05Z", "付款银行卡不存在");
                return;
            }
        }
        String time = now();
        String tradeId = "QP" + System.currentTimeMillis() + GatewayCrypto.randomDigits(4);
        synchronized (GatewayState.class) {
            if (paidToday(call.state, payer.phone) + fen > DAILY_LIMIT_FEN) {
                call.fail("H07P06Z", "付款金额超过每日限额");
                return;
            }
            if (card == null && payer.balanceFen < fen) {
                call.fail("H02P60Z", "账户余额不足，支付失败");
                return;
            }
            if (card == null) {
                payer.balanceFen -= fen;
            }
            payee.balanceFen += fen;
            call.state.quickPayments.add(new QuickPayment(payer.phone, payee.phone, fen, call.content.remark, optionType, time, tradeId));
        }
        GatewayServer.log("quick payment %s: %d fen from %s (%s) to %s", tradeId, fen, payer.phone,
                card == null ? "balance" : card.shortPan(), payee.phone);
        call.reply.txnTime(time).tradeId(tradeId);
    }
}
