package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The requests of bills and messages: the user's trades (trades: paid cashier orders of
 * GatewayState.payOrders, withdrawals and transfers among them, transfers received, top-ups, quick
 * payments) as general orders (M288), the withdrawals among them as wallet trade records (M132), and one
 * trade's detail (M287). Pages of PAGE_SIZE, newest first. The message centre (M235): the
 * notices as messages of type PC000, the latest being the home page's top message; a type's
 * unreadCount counts the messages not yet reported to that user (the app adds it to its own);
 * a message read (M236).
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
        handlers.put("M236", BillHandlers::readMessage);
        handlers.put("M337", BillHandlers::cardBill);
        handlers.put("M338", BillHandlers::investments);
        handlers.put("M292", BillHandlers::remitInfo);
        handlers.put("M333", BillHandlers::feifanStatus);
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

    /** The account an offline remittance is paid into: holder, bank, number. */
    static final String[] REMIT_ACCOUNT = {"理财资金托管专户", "中国工商银行北京金融街支行", "0200000119200012345"};

    /** The address of a bank's own online banking (the stand-in's, on the example domain), by the bank's id. */
    static String bankingAddress(String bankId) {
        return "https://ebank.example/" + bankId.toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * M292: one of the user's investments by its order id (tradeId, sent encrypted), with the account to remit to
     * and the address of the own banking (url) of the bank the user remits from, his security card's.
     */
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
                        .acctHeaded(REMIT_ACCOUNT[0]).depositBank(REMIT_ACCOUNT[1]).acctNum(REMIT_ACCOUNT[2])
                        .build());
                call.reply.queryAllFinaprodResponse(one);
                for (GatewayState.Card c : a.cards) {
                    if (c.safeCard) {
                        call.reply.url(bankingAddress(c.bankId));
                    }
                }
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

    /** One money movement of the user: a paid order, a transfer received, a top-up, a quick payment. */
    static final class Trade {
        final String id;
        /** yyyyMMddHHmmss. */
        final String time;
        final long fen;
        final boolean income;
        final String title;
        final String party;
        final String partyCode;
        final String method;
        final String outTradeNo;
        /** The order type the bill page asks by: 10 a purchase, 11 a payment to a person, 18 a transfer; "" other. */
        final String type;

        Trade(String id, String time, long fen, boolean income, String title, String party, String partyCode,
                String method, String outTradeNo, String type) {
            this.id = id;
            this.time = time.replaceAll("\\D", "");
            this.fen = fen;
            this.income = income;
            this.title = title;
            this.party = party;
            this.partyCode = partyCode;
            this.method = method;
            this.outTradeNo = outTradeNo;
            this.type = type;
        }
    }

    private static String cardName(GatewayState.Card c) {
        return c.bankName + "(" + c.pan.substring(c.pan.length() - 4) + ")";
    }

    /** The user's trades, newest first. */
    static List<Trade> trades(GatewayState state, GatewayState.Account a) {
        List<Trade> list = new ArrayList<>();
        for (PayHandlers.PayOrder o : paidOrders(state, a)) {
            list.add(new Trade("T" + o.billOrderNo, o.txnEndTime, o.amountFen, false, o.subject, o.merchantName,
                    o.merchantCode, o.paidWith == null ? "账户余额" : cardName(o.paidWith), o.outTradeNo,
                    state.transfers.containsKey(o.outTradeNo) ? "18" : "WITHDRAW".equals(o.merchantCode) ? "" : "10"));
        }
        for (MoneyHandlers.Transfer t : state.transfers.values()) {
            PayHandlers.PayOrder o = state.payOrders.get(t.outTradeNo);
            GatewayState.Account payer = state.account(t.payer);
            if (t.credited && t.payee.equals(a.phone) && o != null && payer != null) {
                list.add(new Trade("R" + o.billOrderNo, o.txnEndTime, t.amountFen, true, t.memo,
                        payer.realNameVerified ? payer.name : payer.phone, payer.memberCode, "账户余额", t.outTradeNo, "18"));
            }
        }
        for (GatewayState.Card c : a.cards) {
            for (CardMove m : c.moves) {
                if ("DEPOSIT".equals(m.type) && m.orderId.startsWith("D")) {
                    list.add(new Trade(m.orderId, m.time(), m.fen, true, m.title, c.bankName, c.bankId, cardName(c),
                            m.orderId, ""));
                }
            }
        }
        for (QuickPayHandlers.QuickPayment p : state.quickPayments) {
            boolean paid = p.payer.equals(a.phone);
            GatewayState.Account other = state.account(paid ? p.payee : p.payer);
            if ((paid || p.payee.equals(a.phone)) && other != null) {
                list.add(new Trade((paid ? "" : "R") + p.tradeId, p.time, p.amountFen, !paid,
                        p.reason == null || p.reason.isEmpty() ? "快速付款" : p.reason,
                        other.realNameVerified ? other.name : other.phone, other.memberCode,
                        "11".equals(p.optionType) ? "银行卡" : "账户余额", p.tradeId, "11"));
            }
        }
        list.sort((x, y) -> {
            int c = y.time.compareTo(x.time);
            return c != 0 ? c : y.id.compareTo(x.id);
        });
        return list;
    }

    /** M132: the wallet's withdrawals to bank cards (the app draws each row as one), amounts in yuan. */
    static void tradeRecords(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        List<Trade> all = new ArrayList<>();
        for (Trade t : trades(call.state, a)) {
            if ("WITHDRAW".equals(t.partyCode)) {
                all.add(t);
            }
        }
        List<Content.QueryWalletBill99BillResponse> rows = new ArrayList<>();
        for (Trade t : page(all, call.content.pageNo)) {
            rows.add(new Content.QueryWalletBill99BillResponse.Builder()
                    .orderCode(t.id.substring(1))
                    .sequenceId(t.id)
                    .orderTime(dashed(t.time))
                    .lastUpdateTime(dashed(t.time))
                    .orderAmount(yuan(t.fen))
                    .orderStatus("1")
                    .statusName("成功")
                    .memo(t.title)
                    .payerAcctCode(t.income ? t.partyCode : a.memberCode)
                    .payeeAcctCode(t.income ? a.memberCode : t.partyCode)
                    .crDrName(t.income ? "收入" : "支出")
                    .payTypeName(t.method)
                    .build());
        }
        call.reply.count(String.valueOf(all.size())).queryWalletBill99BillResponse(rows);
    }

    private static Content.AteTradeOrder order(Trade t) {
        return new Content.AteTradeOrder.Builder()
                .tradeId(t.id)
                .outTradeNo(t.outTradeNo)
                .merchantCode(t.partyCode)
                .merchantName(t.party)
                .createTime(t.time)
                .tradeEndTime(t.time)
                .tradeAmount(String.valueOf(t.fen))
                .payAmount(String.valueOf(t.fen))
                .showAmount((t.income ? "+" : "-") + yuan(t.fen))
                .tradeStatus("1")
                .payStatus("1")
                .showStatus(t.income ? "交易成功" : "支付成功")
                .isPlus(t.income ? "1" : "0")
                .payMode(t.method.equals("账户余额") ? "2" : "1")
                .payModeInfo(t.method)
                .productDesc(t.title)
                .memo(t.title)
                .build();
    }

    /** M333: whether the user's Feifan trade records are open (1); the stand-in holds no Feifan account: 0. */
    static void feifanStatus(GatewayCall call) {
        if (AccountHandlers.user(call) != null) {
            call.reply.status("0");
        }
    }

    /** M288: the user's trades of one type (channelType; all when absent), a page at a time. */
    static void orders(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String type = call.content.channelType;
        List<Trade> all = new ArrayList<>();
        for (Trade t : trades(call.state, a)) {
            if (type == null || type.isEmpty() || type.equals(t.type)) {
                all.add(t);
            }
        }
        List<Content.AteTradeOrder> rows = new ArrayList<>();
        for (Trade t : page(all, call.content.pageNo)) {
            rows.add(order(t));
        }
        call.reply.ateTradeOrder(rows);
    }

    /** M287: one of the user's trades by its tradeId (sent encrypted). */
    static void orderDetail(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String tradeId = call.decrypt(call.content.tradeId);
        for (Trade t : trades(call.state, a)) {
            if (t.id.equals(tradeId)) {
                List<Content.AteTradeOrder> one = new ArrayList<>();
                one.add(order(t));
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

    /** M236: the user read a message of a type (msgTypeId, msgId), kept per phone. */
    static void readMessage(GatewayCall call) {
        GatewayState.Session session = GatewayCall.isEmpty(call.header.loginToken) ? null
                : call.state.sessions.get(call.header.loginToken);
        String reader = session != null ? session.phone : "guest";
        call.state.readMessages.computeIfAbsent(reader, k -> java.util.concurrent.ConcurrentHashMap.newKeySet())
                .add(call.content.msgTypeId + "/" + call.content.msgId);
        GatewayServer.log("%s read message %s of %s", reader, call.content.msgId, call.content.msgTypeId);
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
