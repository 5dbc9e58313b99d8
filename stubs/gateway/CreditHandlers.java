package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The requests of credit, life services and wealth: the credit orders of an account
 * (M188, paged by row number), the loan entries (M254) and whether a loan product is opened for
 * the account (M198). Fields as data/model/request/AppRequestInit builds them and the ResponseM*
 * classes read them.
 */
public final class CreditHandlers {

    /** Order statuses: "1" not paid off, "2" paid off, "11" overdue. */
    public static final String UNPAID = "1";
    public static final String PAID = "2";
    public static final String OVERDUE = "11";

    /** One purchase on credit. Amount in fen. */
    public static final class CreditOrder {
        public final String tradeId;
        public final String merchantName;
        public final long amountFen;
        public final int stages;
        public final String txnTime;
        public volatile String status;
        /** Instalments repaid so far, from the first. */
        public volatile int paidStages;

        public CreditOrder(String tradeId, String merchantName, long amountFen, int stages, String txnTime,
                String status) {
            this.tradeId = tradeId;
            this.merchantName = merchantName;
            this.amountFen = amountFen;
            this.stages = stages;
            this.txnTime = txnTime;
            this.status = status;
        }

        String statusName() {
            return PAID.equals(status) ? "已还清" : OVERDUE.equals(status) ? "已逾期" : "未还清";
        }
    }

    /** One repayment of a credit order. Amount in fen. */
    public static final class Repayment {
        public final long amountFen;
        public final String time;
        public final String name;
        public final String status;
        /** The repayId M194 answered for it (M257 asks by it). */
        public volatile String id = "";

        public Repayment(long amountFen, String time, String name, String status) {
            this.amountFen = amountFen;
            this.time = time;
            this.name = name;
            this.status = status;
        }
    }

    private CreditHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M188", CreditHandlers::orders);
        handlers.put("M254", CreditHandlers::loanEntries);
        handlers.put("M198", CreditHandlers::loanOpened);
        handlers.put("M225", CreditHandlers::financialInfo);
        handlers.put("M186", CreditHandlers::autoRepay);
        handlers.put("M195", CreditHandlers::repayments);
        handlers.put("M189", CreditHandlers::orderDetail);
        handlers.put("M192", CreditHandlers::unpaid);
        handlers.put("M193", CreditHandlers::repayPreview);
        handlers.put("M196", CreditHandlers::repaySms);
        handlers.put("M194", CreditHandlers::repay);
        handlers.put("M257", CreditHandlers::repayResult);
    }

    /**
     * The seeded verified user has bought twice on credit: one order paid off, one not, bought so that its
     * second instalment falls due three days after the stand-in starts (the first repaid when due), so that
     * both unpaid lists of M192 have a row.
     */
    static void seed(GatewayState.Account a) {
        java.time.LocalDate bought = java.time.LocalDate.now().minusMonths(2).plusDays(3);
        a.creditOrders.add(new CreditOrder("T20261101001", "快钱商城", 129900, 6, bought + " 10:20:00", UNPAID));
        a.creditOrders.get(0).paidStages = 1;
        a.creditOrders.add(new CreditOrder("T20261015002", "优品超市", 35050, 1, "2026-10-15 18:05:00", PAID));
        a.autoRepayCardId = a.cards.get(0).id;
        a.repayments.add(new Repayment(21650, bought.plusMonths(1) + " 09:00:00", "快钱商城 第1期", "还款成功"));
        a.repayments.add(new Repayment(35050, "2026-11-15 09:00:00", "优品超市", "还款成功"));
        a.holdings.put("kll", new java.math.BigDecimal("5000.00"));
        a.holdings.put("fixed", new java.math.BigDecimal("10000.00"));
    }

    private static GatewayState.Account account(GatewayCall call) {
        return call.requireLogin() ? call.state.account(call.session.phone) : null;
    }

    /**
     * M188: status "0" all, "1" not paid off, "2" paid off; rows after lastRowNum (negative: from the
     * first), at most pageSize; the reply's lastRowNum is the number of the last row sent.
     */
    static void orders(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String filter = call.content.status == null ? "0" : call.content.status;
        List<CreditOrder> matching = new ArrayList<>();
        for (CreditOrder o : a.creditOrders) {
            if ("0".equals(filter) || ("2".equals(filter) == PAID.equals(o.status))) {
                matching.add(o);
            }
        }
        int after = Math.max(0, parse(call.content.lastRowNum, 0));
        int size = Math.max(1, parse(call.content.pageSize, 10));
        List<Content.CreditOrder> page = new ArrayList<>();
        int row = after;
        while (row < matching.size() && page.size() < size) {
            CreditOrder o = matching.get(row++);
            page.add(new Content.CreditOrder.Builder().billOrderId("B" + o.tradeId).tradeId(call.encrypt(o.tradeId))
                    .txnAcctNo(call.encrypt(o.tradeId + "01")).txnAmt(call.encrypt(String.valueOf(o.amountFen)))
                    .txnStatus(o.status).txnStatusName(o.statusName()).txnTime(o.txnTime).merchantName(o.merchantName)
                    .stages(String.valueOf(o.stages)).fcsCreditAmtType("1").build());
        }
        call.reply.creditOrder(page).lastRowNum(String.valueOf(row));
    }

    /** M254: the H5 pages of the three loan products, served beside the gateway. */
    static void loanEntries(GatewayCall call) {
        if (account(call) == null) {
            return;
        }
        String base = "https://127.0.0.1:" + GatewayServer.port() + "/h5/kuailijie/";
        call.reply.url(base + "kyz.html").doudouUrl(base + "kyd.html").kakaUrl(base + "kyh.html");
    }

    /**
     * M198 for a product (KYZ, KYD, KYH): businessType "1" asks whether the account opened it ("true" or "false"),
     * "2" applies for it, which opens it for a verified account.
     */
    static void loanOpened(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String product = call.content.productCode;
        if ("2".equals(call.content.businessType)) {
            if (!a.realNameVerified) {
                call.fail("01", "请先完成实名认证");
                return;
            }
            a.loansOpened.add(product);
        }
        call.reply.flag(a.loansOpened.contains(product) ? "true" : "false").checkCode(product);
    }

    /**
     * M186: "Y" with the card it repays from when repaying by itself is on, else "N"; the bound cards
     * it may repay from (debit cards only) as pay types.
     */
    static void autoRepay(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        List<Content.PayType> types = new ArrayList<>();
        GatewayState.Card repayCard = null;
        for (GatewayState.Card c : a.cards) {
            if ("2".equals(c.cardType)) {
                types.add(new Content.PayType.Builder().payType(call.encrypt(c.id))
                        .payTypeName(c.bankName + "(" + c.pan.substring(c.pan.length() - 4) + ")").build());
            }
            if (c.id.equals(a.autoRepayCardId)) {
                repayCard = c;
            }
        }
        call.reply.payTypes(types);
        if (repayCard != null) {
            call.reply.status("Y").cardId(call.encrypt(repayCard.id))
                    .msg(repayCard.bankName + "尾号" + repayCard.pan.substring(repayCard.pan.length() - 4));
        } else {
            call.reply.status("N");
        }
    }

    /**
     * M195: the repayments after row lastRowNum (negative: from the first), at most pageSize, with
     * their count and total (fen, encrypted).
     */
    static void repayments(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        int after = Math.max(0, parse(call.content.lastRowNum, 0));
        int size = Math.max(1, parse(call.content.pageSize, 10));
        List<Content.RepayRecord> page = new ArrayList<>();
        long total = 0;
        for (Repayment r : a.repayments) {
            total += r.amountFen;
        }
        int row = after;
        while (row < a.repayments.size() && page.size() < size) {
            Repayment r = a.repayments.get(row++);
            page.add(new Content.RepayRecord.Builder().repayAmt(call.encrypt(String.valueOf(r.amountFen)))
                    .repayTime(r.time).repayName(r.name).status(r.status).build());
        }
        call.reply.repayRecord(page).lastRowNum(String.valueOf(row)).total(String.valueOf(a.repayments.size()))
                .totalAmt(call.encrypt(String.valueOf(total)));
    }

    /**
     * M189: one order of the account (by its encrypted tradeId) with its instalments, one a month
     * from the month after the purchase: "20" repaid, "10" not yet; the last takes the remainder.
     */
    static void orderDetail(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String tradeId = call.decrypt(call.content.tradeId);
        CreditOrder order = null;
        for (CreditOrder o : a.creditOrders) {
            if (o.tradeId.equals(tradeId)) {
                order = o;
            }
        }
        if (order == null) {
            call.fail("C0189", "订单不存在");
            return;
        }
        long per = order.amountFen / order.stages;
        java.time.LocalDate bought = java.time.LocalDate.parse(order.txnTime.substring(0, 10));
        List<Content.Divide> divides = new ArrayList<>();
        long repaid = 0;
        for (int i = 1; i <= order.stages; i++) {
            long amount = i == order.stages ? order.amountFen - per * (order.stages - 1) : per;
            boolean paid = PAID.equals(order.status) || i <= order.paidStages;
            if (paid) {
                repaid += amount;
            }
            String fen = call.encrypt(String.valueOf(amount));
            divides.add(new Content.Divide.Builder().currentStage(String.valueOf(i)).divideTxnNo(order.tradeId + i)
                    .divideTxnStatus(paid ? "20" : "10").divideTxnStatusName(paid ? "已还" : "未还")
                    .divideRepayAmt(call.encrypt(String.valueOf(paid ? amount : 0))).divideTxnAmt(fen)
                    .divideFee(call.encrypt("0")).divideInterest(call.encrypt("0")).divideReturnAmt(call.encrypt("0"))
                    .divideRepayDate(bought.plusMonths(i).toString()).statusShow(paid ? "已还" : "未还").leftDays("")
                    .totalAmt(fen).build());
        }
        String zero = call.encrypt("0");
        call.reply.billOrderId("B" + order.tradeId).tradeId(call.encrypt(order.tradeId))
                .txnAcctNo(call.encrypt(order.tradeId + "01")).status(order.status).repayStatus(order.status)
                .amt(call.encrypt(String.valueOf(order.amountFen))).txnTime(order.txnTime).merchantName(order.merchantName)
                .fee(zero).interest(zero).returnAmt(zero).repayAmt(call.encrypt(String.valueOf(order.amountFen - repaid)))
                .expireDate(bought.plusMonths(order.stages).toString()).stages(String.valueOf(order.stages))
                .statusName(order.statusName()).totalAmt(String.valueOf(order.amountFen)).divide(divides);
    }

    /**
     * M192: the orders not paid off, after row lastRowNum (negative: from the first), at most pageSize;
     * businessType "1" a row for each unpaid instalment due within seven days or overdue (amount, stage,
     * days left), "2" a row for each order with what is left to repay of it. Count and total (fen,
     * encrypted) of all rows.
     */
    static void unpaid(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        boolean byStage = !"2".equals(call.content.businessType);
        List<Content.RepayOrder> rows = new ArrayList<>();
        long total = 0;
        for (CreditOrder o : a.creditOrders) {
            if (PAID.equals(o.status)) {
                continue;
            }
            for (int stage = o.paidStages + 1; stage <= (byStage ? o.stages : o.paidStages + 1); stage++) {
                long fen = stagesFen(o, stage, byStage ? stage : o.stages);
                long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                        java.time.LocalDate.parse(o.txnTime.substring(0, 10)).plusMonths(stage));
                if (byStage && days > 7) {
                    break;
                }
                total += fen;
                rows.add(new Content.RepayOrder.Builder().billOrderId("B" + o.tradeId).tradeId(call.encrypt(o.tradeId))
                        .txnAcctNo(call.encrypt(o.tradeId + "01")).txnAmt(call.encrypt(String.valueOf(fen)))
                        .txnTime(o.txnTime).merchantName(o.merchantName).stage(String.valueOf(o.stages))
                        .currentStage(String.valueOf(stage)).stageInfo("全" + o.stages + "期")
                        .leftDays(days >= 0 ? days + "天后到期" : "已逾期" + (-days) + "天")
                        .txnStatus(days >= 0 ? "10" : "11").txnStatusName(o.statusName())
                        .isDivide(String.valueOf(o.stages > 1)).fcsCreditAmtType("1").build());
            }
        }
        int after = Math.max(0, parse(call.content.lastRowNum, 0));
        int end = Math.min(rows.size(), after + Math.max(1, parse(call.content.pageSize, 10)));
        call.reply.repayOrder(new ArrayList<>(rows.subList(Math.min(after, end), end)))
                .lastRowNum(String.valueOf(end)).total(String.valueOf(rows.size()))
                .totalAmt(call.encrypt(String.valueOf(total)));
    }

    /** The instalment (stage) of an order of the account that a repay order names, or null. */
    private static CreditOrder order(GatewayCall call, GatewayState.Account a, Content.RepayOrder r) {
        String tradeId = call.decrypt(r.tradeId);
        for (CreditOrder o : a.creditOrders) {
            int stage = parse(r.currentStage, 0);
            if (o.tradeId.equals(tradeId) && stage > o.paidStages && stage <= o.stages && !PAID.equals(o.status)) {
                return o;
            }
        }
        return null;
    }

    private static long stageFen(CreditOrder o, int stage) {
        long per = o.amountFen / o.stages;
        return stage == o.stages ? o.amountFen - per * (o.stages - 1) : per;
    }

    private static long stagesFen(CreditOrder o, int from, int to) {
        long fen = 0;
        for (int i = from; i <= to; i++) {
            fen += stageFen(o, i);
        }
        return fen;
    }

    /** The last instalment a repay row covers: its own for businessType "1", the order's last for "2" (all that is left). */
    private static int lastStage(GatewayCall call, CreditOrder o, int stage) {
        return "2".equals(call.content.businessType) ? o.stages : stage;
    }

    /** M193: what the unpaid instalments named (to the order's last for businessType "2") come to, and the cards to pay from. */
    static void repayPreview(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        long total = ordersFen(call, a);
        if (total < 0) {
            call.fail("C0193", "还款订单不存在或已还");
            return;
        }
        List<Content.PayType> types = new ArrayList<>();
        for (GatewayState.Card c : a.cards) {
            types.add(new Content.PayType.Builder().payType(call.encrypt(c.id))
                    .payTypeName(c.bankName + "(" + c.pan.substring(c.pan.length() - 4) + ")").build());
        }
        String zero = call.encrypt("0");
        call.reply.amt(call.encrypt(String.valueOf(total))).totalAmt(call.encrypt(String.valueOf(total))).fee(zero)
                .interest(zero).accountAmt(call.encrypt(String.valueOf(a.balanceFen)))
                .allowRepay(total > 0 ? "true" : "false").msg(total > 0 ? "" : "请选择要还的分期").payTypes(types);
    }

    /** What the repay rows of the request come to, in fen; -1 when one names no unpaid instalment of the account. */
    private static long ordersFen(GatewayCall call, GatewayState.Account a) {
        long total = 0;
        for (Content.RepayOrder r : call.content.repayOrder) {
            CreditOrder o = order(call, a, r);
            if (o == null) {
                return -1;
            }
            int stage = parse(r.currentStage, 0);
            total += stagesFen(o, stage, lastStage(call, o, stage));
        }
        return total;
    }

    /** M196: sends (prints) the SMS code of a repayment from a card of the account, of its amount or of the repay rows it names; answers its token. */
    static void repaySms(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String cardId = call.decrypt(call.content.payType);
        long amount = call.content.totalAmt != null ? parse(call.decrypt(call.content.totalAmt), 0) : ordersFen(call, a);
        GatewayState.Card card = null;
        for (GatewayState.Card c : a.cards) {
            if (c.id.equals(cardId)) {
                card = c;
            }
        }
        if (card == null || amount <= 0) {
            call.fail("C0196", card == null ? "银行卡不存在" : "还款金额不正确");
            return;
        }
        GatewayState.SmsChallenge ch = new GatewayState.SmsChallenge(GatewayCrypto.randomHex(12), a.phone,
                "repay:" + card.id + ":" + amount);
        ch.code = GatewayCrypto.randomDigits(6);
        ch.sentAt = System.currentTimeMillis();
        call.state.challenges.put(ch.token, ch);
        call.state.lastSmsCode.put(a.phone, ch.code);
        GatewayServer.log("SMS to %s: verification code %s (repay %d fen from %s)", a.phone, ch.code, amount,
                card.shortPan());
        call.reply.token(ch.token).repayCode(ch.token.substring(0, 6)).msg("");
    }

    /**
     * M194: repays the instalments named with the SMS code of the M196 token and the pay password; they
     * are marked repaid (in order from the first unpaid) and a repayment is recorded, its id answered.
     */
    static void repay(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        GatewayState.SmsChallenge ch = GatewayCall.isEmpty(call.content.token) ? null
                : call.state.challenges.get(call.content.token);
        if (ch == null || !ch.phone.equals(a.phone) || !ch.purpose.startsWith("repay:") || ch.verified) {
            call.fail("01", "请先获取验证码");
            return;
        }
        if (a.payPassword == null) {
            call.fail("10", "请先设置支付密码");
            return;
        }
        if (!a.payPassword.equals(call.decrypt(call.content.payPassword))) {
            call.fail("H02P58Z", "支付密码错误");
            return;
        }
        if (!ch.code.equals(call.content.checkCode)) {
            call.fail("0605", "短信验证码错误");
            return;
        }
        List<Content.RepayOrder> orders = new ArrayList<>(call.content.repayOrder);
        orders.sort((x, y) -> parse(x.currentStage, 0) - parse(y.currentStage, 0));
        long total = 0;
        Map<CreditOrder, Integer> next = new java.util.HashMap<>();
        for (Content.RepayOrder r : orders) {
            CreditOrder o = order(call, a, r);
            int stage = parse(r.currentStage, 0);
            if (o == null || stage != next.getOrDefault(o, o.paidStages) + 1) {
                call.fail("C0194", "请按期次顺序还款");
                return;
            }
            next.put(o, lastStage(call, o, stage));
            total += stagesFen(o, stage, lastStage(call, o, stage));
        }
        if (total != Long.parseLong(ch.purpose.substring(ch.purpose.lastIndexOf(':') + 1))) {
            call.fail("C0194", "还款金额不符");
            return;
        }
        ch.verified = true;
        String id = "R" + ch.token;
        for (Map.Entry<CreditOrder, Integer> e : next.entrySet()) {
            CreditOrder o = e.getKey();
            o.paidStages = e.getValue();
            if (o.paidStages == o.stages) {
                o.status = PAID;
            }
            Repayment rec = new Repayment(total, java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                    o.merchantName + " 第" + o.paidStages + "期", "还款成功");
            rec.id = id;
            a.repayments.add(0, rec);
        }
        GatewayServer.log("repayment %s of %s: %d fen", id, a.phone, total);
        call.reply.repayId(call.encrypt(id)).allowRepay("true").msg("还款已受理").info("");
    }

    /** M257: "00" once the repayment of the id is recorded for the account, else "20" (not found). */
    static void repayResult(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String id = call.decrypt(call.content.repayId);
        for (Repayment r : a.repayments) {
            if (r.id.equals(id)) {
                call.reply.status("00").msg(r.status);
                return;
            }
        }
        call.reply.status("20").msg("还款记录不存在");
    }

    /**
     * M225: the account's wealth holdings in yuan, each encrypted with the device's AES key; the total
     * sums them.
     */
    static void financialInfo(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (java.math.BigDecimal v : a.holdings.values()) {
            total = total.add(v);
        }
        call.reply.financialInfo(new Content.FinancialInfo.Builder().totalAmt(yuan(call, total))
                .fpdBalance(holding(call, a, "kll")).atpHoldAmt(holding(call, a, "fixed"))
                .atpSubscribeAmt(holding(call, a, "subscribed")).insureAmt(holding(call, a, "insurance"))
                .fundsAsset(holding(call, a, "fund")).peAmount(holding(call, a, "pe")).build());
    }

    private static String holding(GatewayCall call, GatewayState.Account a, String product) {
        java.math.BigDecimal v = a.holdings.get(product);
        return yuan(call, v == null ? java.math.BigDecimal.ZERO : v);
    }

    private static String yuan(GatewayCall call, java.math.BigDecimal v) {
        return call.encrypt(v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
    }

    private static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }
}
