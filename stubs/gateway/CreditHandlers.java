package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The requests of credit, life services and wealth (issue 12): the credit orders of an account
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
    }

    /** The seeded verified user has bought twice on credit: one order paid off, one not. */
    static void seed(GatewayState.Account a) {
        a.creditOrders.add(new CreditOrder("T20261101001", "快钱商城", 129900, 6, "2026-11-01 10:20:00", UNPAID));
        a.creditOrders.add(new CreditOrder("T20261015002", "优品超市", 35050, 1, "2026-10-15 18:05:00", PAID));
        a.autoRepayCardId = a.cards.get(0).id;
        a.repayments.add(new Repayment(21650, "2026-12-01 09:00:00", "快钱商城 第1期", "还款成功"));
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

    /** M198: "true" when the product (KYZ, KYD, KYH) may be opened: a verified account only. */
    static void loanOpened(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a != null) {
            call.reply.flag(a.realNameVerified ? "true" : "false").checkCode(call.content.productCode);
        }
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
