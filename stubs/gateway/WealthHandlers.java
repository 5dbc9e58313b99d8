package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The wealth requests: the fixed-term products on sale (the list M260, one M139, whether the user may buy it
 * M240/M241) and the user's holdings (M172). A paid purchase (paid on the pay
 * screen, MposHandlers) raises the holding, the assets page's fixed amount (M225) and the investment bills (M338)
 * through {@link #bought}.
 * A holding's shares (one share a yuan of principal) may be offered to other investors: the trade check
 * (M353), where its interest goes (M350), the offer (M343, which takes the shares out of the holding), the
 * offers made (M348), one offer (M280) and its withdrawal (M171, which gives the shares back); the offers
 * of all members (M258), filtered and sorted as the list's filter asks.
 */
public final class WealthHandlers {

    /** A fixed-term product on sale. */
    static final class Product {
        final String code;
        final String name;
        final String rate;
        final BigDecimal minYuan;
        /** The product's quota: the most one purchase buys (yuan, a share a yuan). */
        final BigDecimal maxYuan;
        final int days;

        Product(String code, String name, String rate, String minYuan, String maxYuan, int days) {
            this.code = code;
            this.name = name;
            this.rate = rate;
            this.minYuan = new BigDecimal(minYuan);
            this.maxYuan = new BigDecimal(maxYuan);
            this.days = days;
        }
    }

    /** An offer of a holding's shares to other investors; amounts in yuan. */
    public static final class TransferApplication {
        final String orderId;
        final String productCode;
        final String productName;
        final int shares;
        final BigDecimal price;
        final BigDecimal fee;
        final String time;
        /** "1" on offer, "2" sold (WealthOrderHandlers M201/M205), "4" withdrawn. */
        volatile String status = "1";
        /** When it was sold (yyyy-MM-dd HH:mm:ss), once status is "2". */
        volatile String soldTime;
        /** The day the holding the shares were taken from began earning (yyyy-MM-dd): they end with it. */
        final String since;

        TransferApplication(String orderId, Product p, int shares, BigDecimal price, BigDecimal fee, String since) {
            this.orderId = orderId;
            this.since = since;
            this.productCode = p.code;
            this.productName = p.name;
            this.shares = shares;
            this.price = price;
            this.fee = fee;
            this.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        }
    }

    /** The transfer terms of every product: least shares an offer holds, its step, price extent (1/10000), fee rate (1/100000). */
    static final String MIN_SHARES = "100";
    static final String SHARE_STEP = "100";
    static final String PRICE_EXTENT = "500";
    static final String FEE_RATE = "100";
    static final String RULE = "转让份额不少于100份且为100份的整数倍，转让价格在份额价值上下5%以内，手续费为转让价格的0.1%。";

    /** The day the products began earning, the start of a holding bought before the stand-in's start. */
    static final String START = "2026-11-01";

    static final Map<String, Product> PRODUCTS = new LinkedHashMap<>();
    private static final AtomicLong SEQ = new AtomicLong(5000);

    static {
        PRODUCTS.put("ATP30", new Product("ATP30", "稳盈30天", "4.50", "1000", "50000", 30));
        PRODUCTS.put("ATP90", new Product("ATP90", "季季盈90天", "5.20", "5000", "200000", 90));
    }

    private WealthHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M139", WealthHandlers::product);
        handlers.put("M172", WealthHandlers::holdings);
        handlers.put("M260", WealthHandlers::products);
        handlers.put("M240", WealthHandlers::mayBuy);
        handlers.put("M241", WealthHandlers::mayBuy);
        handlers.put("M258", WealthHandlers::offers);
        handlers.putIfAbsent("M343", WealthHandlers::transferApply);
        handlers.putIfAbsent("M350", WealthHandlers::interestType);
        handlers.putIfAbsent("M353", WealthHandlers::tradeCheck);
        handlers.putIfAbsent("M348", WealthHandlers::transferApplications);
        handlers.putIfAbsent("M280", WealthHandlers::transferApplication);
        handlers.putIfAbsent("M171", WealthHandlers::transferCancel);
    }

    /**
     * The verified user holds both products, 10,000.00 in all (the assets page's fixed amount), and has a voucher
     * for buying a product that takes vouchers (M262).
     */
    static void seed(GatewayState.Account a) {
        a.fixedHoldings.put("ATP30", new BigDecimal("4000.00"));
        a.fixedHoldings.put("ATP90", new BigDecimal("6000.00"));
        a.vouchers.add(new PayHandlers.Voucher("V0003", "20元代金券", "满1000元可用，限稳盈30天投资", 2000, 100000,
                MposHandlers.INVEST_METHOD, "2027-06-30"));
    }

    /** Whether buying the product takes a voucher (M139's flag): 稳盈30天 does. */
    static boolean takesVouchers(String productCode) {
        return "ATP30".equals(productCode);
    }

    /**
     * M139: one product by productCode: name, expected yearly rate, the least amount one buys (amt, yuan), the
     * most shares one purchase buys (totalCount, its quota), the day it began earning (startDate) and whether
     * buying it takes a voucher (flag).
     */
    static void product(GatewayCall call) {
        Product p = PRODUCTS.get(call.content.productCode);
        if (p == null) {
            call.fail("F01", "产品不存在");
            return;
        }
        call.reply.productCode(p.code).productName(p.name).returnRateExp(p.rate)
                .amt(p.minYuan.setScale(2).toPlainString()).finProdType("1").status("1").startDate(START)
                .txnEndTime(START).endDate(java.time.LocalDate.parse(START).plusDays(p.days).toString())
                .flag(Boolean.toString(takesVouchers(p.code)));
        // the transfer terms (share price payAmount, yuan), and the logged-in user's holding of it
        call.reply.productType("10").type("0").payAmount("1.00").count(MIN_SHARES).size(SHARE_STEP).max(PRICE_EXTENT)
                .transFeeRate(FEE_RATE).remark(RULE)
                .totalCount(p.maxYuan.toPlainString());
        boolean loggedIn = call.header.loginToken != null && !call.header.loginToken.isEmpty();
        GatewayState.Account a = loggedIn ? AccountHandlers.user(call) : null;
        BigDecimal held = a == null ? null : a.fixedHoldings.get(p.code);
        if (held != null) {
            String shares = Integer.toString(held.intValue());
            List<Content.ProdAccountInfo> rows = new ArrayList<>();
            rows.add(new Content.ProdAccountInfo.Builder().productCode(p.code).productName(p.name)
                    .holdShare(shares).totalShare(shares).transFeeRate(FEE_RATE).build());
            call.reply.prodAccountInfo(rows);
        }
    }

    /** M260: the products on sale, all on the first page (pageNo "1"): code, name, kind, expected yearly rate. */
    static void products(GatewayCall call) {
        List<Content.AtpTradeOrder> rows = new ArrayList<>();
        if (GatewayCall.isEmpty(call.content.pageNo) || "1".equals(call.content.pageNo)) {
            for (Product p : PRODUCTS.values()) {
                rows.add(new Content.AtpTradeOrder.Builder().atpProdCode(p.code).atpProdName(p.name).finProdType("1")
                        .returnRateExp(p.rate).status("1").build());
            }
        }
        call.reply.atpTradeOrder(rows);
    }

    /** M240 (may the user buy it) and M241 (the invest check): a product on sale may be bought by a logged-in user. */
    static void mayBuy(GatewayCall call) {
        if (AccountHandlers.user(call) != null && !PRODUCTS.containsKey(call.content.productCode)) {
            call.fail("F01", "产品不存在");
        }
    }

    /**
     * M172: the user's holdings (one product's when productCode is given, refused with 0762 when it is not held:
     * the transfer page then hides its button), principal in cents, shares, expected income and end date.
     */
    static void holdings(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if (!GatewayCall.isEmpty(call.content.productCode) && !a.fixedHoldings.containsKey(call.content.productCode)) {
            call.fail("0762", "未持有该产品，不可转让");
            return;
        }
        List<Content.ProdAccountInfo> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : a.fixedHoldings.entrySet()) {
            Product p = PRODUCTS.get(e.getKey());
            if (GatewayCall.isEmpty(call.content.productCode) || e.getKey().equals(call.content.productCode)) {
                String since = a.holdingSince.getOrDefault(p.code, START);
                rows.add(new Content.ProdAccountInfo.Builder().productCode(p.code).productName(p.name)
                        .returnRateExp(p.rate).finProdType("1").interestFrom(since)
                        .principal(e.getValue().movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString())
                        .holdShare(Integer.toString(e.getValue().intValue())).totalProfit(income(e.getValue(), p).toPlainString())
                        .prodHorizonTo(endDate(since, p.days) + " 00:00:00")
                        .build());
            }
        }
        call.reply.prodAccountInfo(rows);
    }

    /** What the principal earns over the product's term at its yearly rate (yuan, two decimals). */
    static BigDecimal income(BigDecimal yuan, Product p) {
        return yuan.multiply(new BigDecimal(p.rate)).multiply(new BigDecimal(p.days))
                .divide(new BigDecimal(36500), 2, RoundingMode.HALF_UP);
    }

    /** The day a holding that began earning on since (yyyy-MM-dd) ends, days later. */
    static String endDate(String since, int days) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            return f.format(new java.util.Date(f.parse(since).getTime() + days * 86400000L));
        } catch (java.text.ParseException e) {
            return since;
        }
    }

    /**
     * A paid purchase of a fixed-term product: the holding of productCode, the assets page's fixed
     * amount (M225) and the investment bills (M338) all take it. Called by the pay screen's handlers.
     */
    public static void bought(GatewayState.Account a, String productCode, BigDecimal yuan) {
        bought(a, productCode, yuan, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
    }

    /** The same for shares that began earning on since (yyyy-MM-dd): another member's offer bought (WealthOrderHandlers). */
    static void bought(GatewayState.Account a, String productCode, BigDecimal yuan, String since) {
        Product p = PRODUCTS.get(productCode);
        String name = p == null ? productCode : p.name;
        synchronized (a) {
            if (p != null) {
                // a new holding earns from since; more of one held keeps the holding's start
                if (!a.fixedHoldings.containsKey(p.code)) {
                    a.holdingSince.put(p.code, since);
                }
                a.fixedHoldings.merge(p.code, yuan, BigDecimal::add);
            }
            a.holdings.merge("fixed", yuan, BigDecimal::add);
            a.investments.add(new BillHandlers.Investment(productCode, name, yuan, "SUCCESS"));
        }
    }

    /** M353: whether the member may trade: buy (real name, realNameFlg), sell (a pay password, existFlg), not locked (flag). */
    static void tradeCheck(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        call.reply.realNameFlg(Boolean.toString(a.realNameVerified)).existFlg(Boolean.toString(a.payPassword != null))
                .flag(Boolean.toString(a.payPasswordErrors < 5));
    }

    /**
     * M350: where a product's interest and a sale's money go (businessType), for a holding or, on the invest page, a
     * first purchase; with businessType "1" or "2" it is set first.
     */
    static void interestType(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String code = call.content.productCode;
        if (code == null || !PRODUCTS.containsKey(code)) {
            call.fail("F01", "产品不存在");
            return;
        }
        String type = call.content.businessType;
        if (!GatewayCall.isEmpty(type)) {
            if (!"1".equals(type) && !"2".equals(type)) {
                call.fail("F02", "收益方式有误");
                return;
            }
            a.interestTypes.put(code, type);
        }
        call.reply.productCode(code).businessType(interestType(a, code));
    }

    /** Where the member's money from a product goes: his choice, else his security card ("2") if he has one, else "1". */
    static String interestType(GatewayState.Account a, String productCode) {
        return a.interestTypes.getOrDefault(productCode, a.cards.stream().anyMatch(c -> c.safeCard) ? "2" : "1");
    }

    /**
     * M343: offers count shares of the held productCode for amt (price, ten-thousandths of a yuan) with the fee
     * (fen): the shares leave the holding and the assets' fixed amount until the offer is withdrawn.
     */
    static void transferApply(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        Product p = PRODUCTS.get(call.content.productCode);
        int shares;
        BigDecimal price;
        BigDecimal fee;
        try {
            shares = Integer.parseInt(call.content.count);
            price = new BigDecimal(call.content.amt).movePointLeft(4).setScale(2, RoundingMode.HALF_UP);
            fee = GatewayCall.isEmpty(call.content.fee) ? BigDecimal.ZERO.setScale(2) : new BigDecimal(call.content.fee).movePointLeft(2);
        } catch (RuntimeException e) {
            call.fail("F03", "转让份额或价格有误");
            return;
        }
        int min = Integer.parseInt(MIN_SHARES);
        if (p == null || shares < min || (shares - min) % Integer.parseInt(SHARE_STEP) != 0 || price.signum() <= 0) {
            call.fail("F03", "转让份额或价格有误");
            return;
        }
        BigDecimal value = new BigDecimal(shares);
        BigDecimal extent = value.multiply(new BigDecimal(PRICE_EXTENT)).movePointLeft(4);
        if (price.compareTo(value.subtract(extent)) < 0 || price.compareTo(value.add(extent)) > 0) {
            call.fail("F04", "转让价格超出价格区间");
            return;
        }
        TransferApplication t;
        synchronized (a) {
            BigDecimal held = a.fixedHoldings.get(p.code);
            if (held == null || held.compareTo(value) < 0) {
                call.fail("F08", "转让份额不能大于持有份额");
                return;
            }
            reduce(a, p.code, value);
            t = new TransferApplication("T" + SEQ.incrementAndGet(), p, shares, price, fee, a.holdingSince.getOrDefault(p.code, START));
            a.transferApplications.add(t);
        }
        call.reply.orderId(t.orderId).productCode(p.code).amt(price.toPlainString());
    }

    /** Takes yuan from a holding (dropping it when nothing is left) and from the assets' fixed amount. */
    private static void reduce(GatewayState.Account a, String code, BigDecimal yuan) {
        BigDecimal left = a.fixedHoldings.get(code).subtract(yuan);
        if (left.signum() == 0) {
            a.fixedHoldings.remove(code);
        } else {
            a.fixedHoldings.put(code, left);
        }
        a.holdings.merge("fixed", yuan.negate(), BigDecimal::add);
    }

    /**
     * M258: the members' shares on offer, all on the first page: product, order, shares, share price (tradePrice),
     * the price (amount), its premium over the shares' value (premiumRate, millionths) and the day the shares stop
     * earning (interestTo, the seller's holding's end). The filter: the price within amt ("from~to" yuan, sent
     * encrypted), the days left within horizonTo and the product's yearly rate within returnRateExp (thousandths
     * of a percent), each range up to its upper end and over its lower one (the amount from it), an empty side open; sorted by
     * queryOrders ("o.premiumRate:" or "p.interestTo:", then "asc" or "desc"), else in the order offered.
     */
    static void offers(GatewayCall call) {
        List<Content.AtpTradeOrder> rows = new ArrayList<>();
        if (GatewayCall.isEmpty(call.content.pageNo) || "1".equals(call.content.pageNo)) {
            for (GatewayState.Account a : call.state.accounts.values()) {
                for (TransferApplication t : a.transferApplications) {
                    Product p = PRODUCTS.get(t.productCode);
                    String end = endDate(t.since, p.days);
                    BigDecimal value = new BigDecimal(t.shares);
                    BigDecimal premium = t.price.subtract(value).movePointRight(6).divide(value, 0, RoundingMode.HALF_UP);
                    if ("1".equals(t.status) && within(call.decrypt(call.content.amt), t.price, true)
                            && within(call.content.horizonTo, new BigDecimal(daysLeft(end)), false)
                            && within(call.content.returnRateExp, new BigDecimal(p.rate).movePointRight(3), false)) {
                        rows.add(new Content.AtpTradeOrder.Builder().orderId(t.orderId)
                                .atpProdCode(t.productCode).atpProdName(t.productName).finProdType("1").status(t.status)
                                .holdShare(Integer.toString(t.shares)).amount(t.price.toPlainString())
                                .tradePrice(t.price.divide(value, 4, RoundingMode.HALF_UP).toPlainString())
                                .premiumRate(premium.toPlainString()).interestTo(end).build());
                    }
                }
            }
        }
        String order = call.content.queryOrders == null ? "" : call.content.queryOrders;
        java.util.Comparator<Content.AtpTradeOrder> by = null;
        if (order.startsWith("o.premiumRate:")) {
            by = java.util.Comparator.comparing(row -> new BigDecimal(row.premiumRate));
        } else if (order.startsWith("p.interestTo:")) {
            by = java.util.Comparator.comparing(row -> row.interestTo);
        }
        if (by != null) {
            rows.sort(order.endsWith("desc") ? by.reversed() : by);
        }
        call.reply.atpTradeOrder(rows);
    }

    /**
     * Whether number lies in range ("from~to"; null or empty: any), up to to and over from, or from on when
     * fromIncluded (an amount the user typed; the days' and rates' ranges share their ends).
     */
    static boolean within(String range, BigDecimal number, boolean fromIncluded) {
        if (GatewayCall.isEmpty(range)) {
            return true;
        }
        String[] ends = range.split("~", -1);
        try {
            return (ends[0].isEmpty() || number.compareTo(new BigDecimal(ends[0])) >= (fromIncluded ? 0 : 1))
                    && (ends.length < 2 || ends[1].isEmpty() || number.compareTo(new BigDecimal(ends[1])) <= 0);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The days from today to end (yyyy-MM-dd), none once it has passed. */
    static long daysLeft(String end) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            long days = (f.parse(end).getTime() - f.parse(f.format(new java.util.Date())).getTime()) / 86400000L;
            return Math.max(0, days);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static Content.AtpTradeOrder row(TransferApplication t) {
        boolean open = "1".equals(t.status);
        boolean sold = "2".equals(t.status);
        return new Content.AtpTradeOrder.Builder().orderId(t.orderId).atpProdCode(t.productCode).atpProdName(t.productName)
                .tradePrice(t.price.toPlainString()).returnRateDesc((sold ? t.shares : 0) + "/" + t.shares).premiumRate(t.fee.toPlainString())
                .amount(t.price.subtract(t.fee).toPlainString()).interestTo(open || sold ? "0.00" : t.price.toPlainString())
                .currentPrice(open ? t.price.toPlainString() : "0.00").crtTime(t.time)
                .tradeTypeDesc(open ? "转让中" : sold ? "转让成功" : "转让撤销成功").status(t.status).build();
    }

    /**
     * M348: the user's offers (type "2"; of productCode when given), newest first, 30 a page (pageNo); type "3",
     * the transfers the user bought: none are kept.
     */
    static void transferApplications(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        List<Content.AtpTradeOrder> rows = new ArrayList<>();
        if (!"3".equals(call.content.type)) {
            List<TransferApplication> all = new ArrayList<>(a.transferApplications);
            java.util.Collections.reverse(all);
            int page = 1;
            try {
                page = Math.max(1, Integer.parseInt(call.content.pageNo));
            } catch (RuntimeException e) {
                // the first page
            }
            int skip = (page - 1) * 30;
            for (TransferApplication t : all) {
                if (!GatewayCall.isEmpty(call.content.productCode) && !t.productCode.equals(call.content.productCode)) {
                    continue;
                }
                // status: the states asked for, e.g. "1,2" (the records tab leaves out withdrawn offers)
                if (!GatewayCall.isEmpty(call.content.status) && !java.util.Arrays.asList(call.content.status.split(",")).contains(t.status)) {
                    continue;
                }
                if (skip-- > 0) {
                    continue;
                }
                if (rows.size() < 30) {
                    rows.add(row(t));
                }
            }
        }
        call.reply.atpTradeOrder(rows);
    }

    private static TransferApplication find(GatewayState.Account a, String orderId) {
        for (TransferApplication t : a.transferApplications) {
            if (t.orderId.equals(orderId)) {
                return t;
            }
        }
        return null;
    }

    /** M280: one of the user's offers by its order id (id, sent encrypted). */
    static void transferApplication(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        TransferApplication t = find(a, call.decrypt(call.content.id));
        if (t == null) {
            call.fail("F05", "转让申请不存在");
            return;
        }
        List<Content.AtpTradeOrder> rows = new ArrayList<>();
        rows.add(row(t));
        call.reply.atpTradeOrder(rows);
    }

    /** M171: withdraws an offer still open (orderId, sent encrypted): its shares go back to the holding. */
    static void transferCancel(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        synchronized (a) {
            TransferApplication t = find(a, call.decrypt(call.content.orderId));
            if (t == null || !"1".equals(t.status)) {
                call.fail("F06", "该转让申请不可撤销");
                return;
            }
            t.status = "4";
            BigDecimal value = new BigDecimal(t.shares);
            a.fixedHoldings.merge(t.productCode, value.setScale(2), BigDecimal::add);
            a.holdings.merge("fixed", value, BigDecimal::add);
            call.reply.orderId(t.orderId);
        }
    }
}
