package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The requests of bills and messages (issue 9): the user's paid cashier orders
 * (GatewayState.payOrders) as wallet trade records (M132), as general orders (M288) and one
 * order's detail (M287). Pages of PAGE_SIZE, newest first. The message centre (M235): the
 * notices as messages of type PC000, the latest being the home page's top message; a type's
 * unreadCount counts the messages not yet reported to that user (the app adds it to its own).
 */
public final class BillHandlers {

    static final int PAGE_SIZE = 10;

    private BillHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M132", BillHandlers::tradeRecords);
        handlers.put("M288", BillHandlers::orders);
        handlers.put("M287", BillHandlers::orderDetail);
        handlers.put("M235", BillHandlers::messageCentre);
        handlers.put("M337", BillHandlers::cardBill);
        handlers.put("M338", BillHandlers::investments);
        handlers.put("M292", BillHandlers::remitInfo);
    }

    /** One investment the user made (recorded by CreditHandlers when a purchase goes through). */
    public static final class Investment {
        private static final java.util.concurrent.atomic.AtomicLong SEQ = new java.util.concurrent.atomic.AtomicLong(1000);
        public final String product;
        public final String productName;
        public final BigDecimal amount;
        public volatile String status;
        public final String time;
        public final String orderId;

        /** status: SUCCESS, or WAIT_PAY while an offline remittance is awaited. */
        public Investment(String product, String productName, BigDecimal amountYuan, String status) {
            this.product = product;
            this.productName = productName;
            this.amount = amountYuan;
            this.status = status;
            this.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            this.orderId = "I" + SEQ.incrementAndGet();
        }

        boolean awaitsRemittance() {
            return "WAIT_PAY".equals(status);
        }
    }

    /** M338: the user's investments of one product (optionType; all when absent), newest first, a page at a time. */
    static void investments(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        List<Investment> all = new ArrayList<>();
        for (Investment i : a.investments) {
            if (GatewayCall.isEmpty(call.content.optionType) || call.content.optionType.equals(i.product)) {
                all.add(0, i);
            }
        }
        List<Content.AtpTradeOrder> rows = new ArrayList<>();
        for (Investment i : page(all, call.content.pageNo)) {
            rows.add(new Content.AtpTradeOrder.Builder()
                    .orderId(call.encrypt(i.orderId))
                    .amount(call.encrypt(i.amount.setScale(2).toPlainString()))
                    .crtTime(i.time)
                    .atpProdCode(i.product)
                    .atpProdName(i.productName)
                    .status(i.status)
                    .tradeType(i.awaitsRemittance() ? "IN_REMITT_OFFLINE" : "IN_BILL")
                    .tradeTypeDesc("买入")
                    .remark(i.awaitsRemittance() ? "待汇款" : "交易成功")
                    .acctHeaded(a.name)
                    .build());
        }
        call.reply.atpTradeOrder(rows);
    }

    /** M292: one of the user's investments by its order id (tradeId, sent encrypted). */
    static void remitInfo(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String orderId = call.decrypt(call.content.tradeId);
        for (Investment i : a.investments) {
            if (i.orderId.equals(orderId)) {
                List<Content.QueryAllFinaprodResponse> one = new ArrayList<>();
                one.add(new Content.QueryAllFinaprodResponse.Builder()
                        .balance(i.amount.setScale(2).toPlainString())
                        .businessType("1")
                        .status(i.awaitsRemittance() ? "1" : "2")
                        .showStatus(i.awaitsRemittance() ? "待汇款" : "交易成功")
                        .time(i.time)
                        .acctHeaded(a.name)
                        .build());
                call.reply.queryAllFinaprodResponse(one);
                return;
            }
        }
        call.fail("01", "订单不存在");
    }

    /** The orders the account paid, newest first. */
    static List<PayHandlers.PayOrder> paidOrders(GatewayState state, GatewayState.Account a) {
        List<PayHandlers.PayOrder> list = new ArrayList<>();
        for (PayHandlers.PayOrder o : state.payOrders.values()) {
            if (o.isPaid() && a.phone.equals(o.paidBy)) {
                list.add(o);
            }
        }
        list.sort((x, y) -> {
            int c = y.txnEndTime.compareTo(x.txnEndTime);
            return c != 0 ? c : y.outTradeNo.compareTo(x.outTradeNo);
        });
        return list;
    }

    /** The 1-based page asked for (pageNo), or 1. */
    private static <T> List<T> page(List<T> all, String pageNo) {
        int page = GatewayCall.isEmpty(pageNo) ? 1 : Math.max(1, Integer.parseInt(pageNo));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static String yuan(long fen) {
        return new BigDecimal(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    /** yyyyMMddHHmmss as yyyy-MM-dd HH:mm:ss. */
    private static String dashed(String t) {
        return t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8) + " " + t.substring(8, 10) + ":"
                + t.substring(10, 12) + ":" + t.substring(12, 14);
    }

    /** M132: the wallet's debits, amounts in yuan. */
    static void tradeRecords(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        List<PayHandlers.PayOrder> all = paidOrders(call.state, a);
        List<Content.QueryWalletBill99BillResponse> rows = new ArrayList<>();
        for (PayHandlers.PayOrder o : page(all, call.content.pageNo)) {
            rows.add(new Content.QueryWalletBill99BillResponse.Builder()
                    .orderCode(o.billOrderNo)
                    .sequenceId("T" + o.billOrderNo)
                    .orderTime(dashed(o.txnEndTime))
                    .lastUpdateTime(dashed(o.txnEndTime))
                    .orderAmount(yuan(o.amountFen))
                    .orderStatus(o.status)
                    .statusName("成功")
                    .memo(o.subject)
                    .payerAcctCode(a.memberCode)
                    .payeeAcctCode(o.merchantCode)
                    .crDrName("支出")
                    .payTypeName("账户余额")
                    .build());
        }
        call.reply.count(String.valueOf(all.size())).queryWalletBill99BillResponse(rows);
    }

    private static Content.AteTradeOrder order(PayHandlers.PayOrder o) {
        return new Content.AteTradeOrder.Builder()
                .tradeId("T" + o.billOrderNo)
                .outTradeNo(o.outTradeNo)
                .merchantCode(o.merchantCode)
                .merchantName(o.merchantName)
                .createTime(o.txnEndTime)
                .tradeEndTime(o.txnEndTime)
                .tradeAmount(String.valueOf(o.amountFen))
                .payAmount(String.valueOf(o.amountFen))
                .showAmount("-" + yuan(o.amountFen))
                .tradeStatus(o.status)
                .payStatus(o.status)
                .showStatus("支付成功")
                .isPlus("0")
                .payMode("2")
                .payModeInfo("账户余额")
                .productDesc(o.subject)
                .memo(o.subject)
                .build();
    }

    /** M288: the user's orders, a page at a time. */
    static void orders(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        List<Content.AteTradeOrder> rows = new ArrayList<>();
        for (PayHandlers.PayOrder o : page(paidOrders(call.state, a), call.content.pageNo)) {
            rows.add(order(o));
        }
        call.reply.ateTradeOrder(rows);
    }

    /** M287: one of the user's orders by its tradeId (sent encrypted). */
    static void orderDetail(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String tradeId = call.decrypt(call.content.tradeId);
        for (PayHandlers.PayOrder o : paidOrders(call.state, a)) {
            if (("T" + o.billOrderNo).equals(tradeId)) {
                List<Content.AteTradeOrder> one = new ArrayList<>();
                one.add(order(o));
                call.reply.ateTradeOrder(one);
                return;
            }
        }
        call.fail("01", "订单不存在");
    }

    /** M235: every notice as a message; the unread count of the ones this user has not been told of (none for a guest). */
    static void messageCentre(GatewayCall call) {
        java.util.Set<String> reported = null;
        GatewayState.Session session = GatewayCall.isEmpty(call.header.loginToken) ? null
                : call.state.sessions.get(call.header.loginToken);
        if (session != null) {
            reported = call.state.reportedMessages.computeIfAbsent(session.phone,
                    k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
        }
        List<Content.MsgInfo> infos = new ArrayList<>();
        List<String> notices = call.state.notices;
        int unread = 0;
        for (int i = 0; i < notices.size(); i++) {
            String id = String.valueOf(i + 1);
            infos.add(new Content.MsgInfo.Builder().id(id).typeId("PC000").title(notices.get(i))
                    .outline(notices.get(i)).jumpMode("0").jumpPath("").build());
            if (reported != null && reported.add(id)) {
                unread++;
            }
        }
        List<Content.MsgTypeInfo> types = new ArrayList<>();
        if (!notices.isEmpty()) {
            types.add(new Content.MsgTypeInfo.Builder().typeId("PC000").typeName("系统公告")
                    .unreadCount(String.valueOf(unread)).lastRecordTitle(notices.get(notices.size() - 1))
                    .isDisMsgCenter("1").build());
        }
        call.reply.pageNo("1").msgInfo(infos).msgTypeInfo(types);
    }

    /**
     * M337: a bound card's bill (memberBankAcctId the card id, or shortPan its masked number), a
     * page of PAGE_SIZE. The stand-in keeps no card transactions (a card's bank side is not kept),
     * so a card's bill is empty; a card the user has not bound is refused.
     */
    static void cardBill(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        for (GatewayState.Card c : a.cards) {
            if (c.id.equals(call.content.memberBankAcctId) || c.shortPan().equals(call.content.shortPan)) {
                List<CardMove> done = new ArrayList<>();
                for (CardMove m : c.moves) {
                    if (m.order == null || m.order.isPaid()) {
                        done.add(0, m);
                    }
                }
                done.sort((x, y) -> y.time().compareTo(x.time()));
                List<Content.TxnInfo> rows = new ArrayList<>();
                for (CardMove m : page(done, call.content.pageNo)) {
                    rows.add(new Content.TxnInfo.Builder()
                            .merchantName(m.title)
                            .amt(call.encrypt(String.valueOf(m.fen * 10)))
                            .txnTime(m.time())
                            .idTxnCtrl(m.orderId)
                            .extTraceNo(m.orderId)
                            .txnStatus("S")
                            .txnStatusDisplay("交易成功")
                            .txnTrueStatus("S")
                            .txnType(m.type)
                            .txnTypeDisplay(m.title)
                            .build());
                }
                call.reply.pageSize(String.valueOf(PAGE_SIZE)).txnInfo(rows);
                return;
            }
        }
        call.fail("01", "银行卡不存在");
    }

    /**
     * Money moved with one card: a top-up from it (done when made) or a withdrawal to it (done once its
     * cashier order is paid). Amounts in fen.
     */
    public static final class CardMove {
        final String type;
        final String title;
        final long fen;
        final String orderId;
        final PayHandlers.PayOrder order;
        private final String madeAt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());

        CardMove(String type, String title, long fen, String orderId, PayHandlers.PayOrder order) {
            this.type = type;
            this.title = title;
            this.fen = fen;
            this.orderId = orderId;
            this.order = order;
        }

        /** yyyy-MM-dd HH:mm:ss: when the withdrawal was paid, else when the move was made. */
        String time() {
            return order != null && order.txnEndTime != null ? dashed(order.txnEndTime) : madeAt;
        }
    }
}
