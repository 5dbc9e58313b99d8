package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The fixed-term page's subscribing tab (part 001): the user's orders still subscribing (M174, a code picked
 * for the stand-in, with type "1"), each a product of {@link WealthHandlers} bought before it begins earning.
 * The transfer records tab lists the user's offers through WealthHandlers' M348.
 * Buying a member's offer (the shares on offer, M258): the product's purchase agreement (M242), then the whole
 * offer paid with a bound card and the pay password (M201) or from the kuailelai balance (M205). An offer's sales
 * (M281).
 */
public final class WealthOrderHandlers {

    /** An order of a fixed-term product still subscribing: principal in yuan (a share a yuan), earning from interestFrom. */
    public static final class Subscription {
        final String productCode;
        final BigDecimal yuan;
        final String interestFrom;

        /** interestFrom: yyyy-MM-dd, the day the subscription ends and the order begins earning. */
        public Subscription(String productCode, String yuan, String interestFrom) {
            this.productCode = productCode;
            this.yuan = new BigDecimal(yuan).setScale(2, RoundingMode.HALF_UP);
            this.interestFrom = interestFrom;
        }
    }

    private WealthOrderHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M174", WealthOrderHandlers::orders);
        handlers.put("M242", WealthOrderHandlers::purchaseAgreement);
        handlers.put("M201", call -> buyOffer(call, true));
        handlers.put("M205", call -> buyOffer(call, false));
        handlers.put("M281", WealthOrderHandlers::sales);
    }

    /** M242: the product's purchase agreement: businessType "1" signs it, else whether it is signed (flag "true"/"false"). */
    static void purchaseAgreement(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String code = call.content.productCode;
        if (code == null || !WealthHandlers.PRODUCTS.containsKey(code)) {
            call.fail("F01", "产品不存在");
        } else if ("1".equals(call.content.businessType)) {
            a.productAgreements.add(code);
        } else {
            call.reply.flag(Boolean.toString(a.productAgreements.contains(code)));
        }
    }

    /**
     * M201 (a bound card, pan, with the pay password) and M205 (the kuailelai balance): buys another member's whole
     * offer (orderId) for its price (amt, yuan), all sent encrypted. The buyer holds its shares; the seller's
     * kuailelai balance takes the price less the fee.
     */
    static void buyOffer(GatewayCall call, boolean byCard) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null || byCard && !FinTransferHandlers.payPasswordOk(call, a)) {
            return;
        }
        String orderId = call.decrypt(call.content.orderId);
        GatewayState.Account seller = null;
        WealthHandlers.TransferApplication offer = null;
        for (GatewayState.Account s : call.state.accounts.values()) {
            for (WealthHandlers.TransferApplication t : s.transferApplications) {
                if (t.orderId.equals(orderId)) {
                    seller = s;
                    offer = t;
                }
            }
        }
        if (offer == null || seller == a) {
            call.fail("F05", offer == null ? "转让不存在" : "不能购买自己转让的份额");
            return;
        }
        BigDecimal price;
        try {
            price = new BigDecimal(call.decrypt(call.content.amt).replace(",", "").trim());
        } catch (RuntimeException e) {
            price = null;
        }
        if (price == null || price.compareTo(offer.price) != 0) {
            call.fail("F04", "金额与转让价格不符");
            return;
        }
        if (byCard) {
            String pan = call.decrypt(call.content.pan);
            if (a.cards.stream().noneMatch(c -> c.pan.equals(pan))) {
                call.fail("01", "该银行卡未绑定");
                return;
            }
        }
        synchronized (offer) {
            if (!"1".equals(offer.status)) {
                call.fail("F05", "该转让已售出或已撤销");
                return;
            }
            synchronized (a) {
                BigDecimal fund = a.holdings.getOrDefault("kll", BigDecimal.ZERO);
                if (!byCard && fund.compareTo(price) < 0) {
                    call.fail("01", "快利来余额不足");
                    return;
                }
                if (!byCard) {
                    FinTransferHandlers.move(a, price.negate());
                }
            }
            sell(seller, offer);
        }
        WealthHandlers.bought(a, offer.productCode, new BigDecimal(offer.shares).setScale(2), offer.since);
        call.reply.orderId(offer.orderId).amt(price.toPlainString());
    }

    /**
     * The offer sold whole: the time of the sale; the price less the fee goes where the seller's M350 choice for the
     * product says: his security card ("2"; logged) or his kuailelai balance.
     */
    private static void sell(GatewayState.Account seller, WealthHandlers.TransferApplication offer) {
        offer.soldTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        offer.status = "2";
        BigDecimal money = offer.price.subtract(offer.fee);
        GatewayState.Card card = seller.cards.stream().filter(c -> c.safeCard).findFirst().orElse(null);
        if (card != null && "2".equals(WealthHandlers.interestType(seller, offer.productCode))) {
            GatewayServer.log("%s's offer %s sold: %s paid to the card %s", seller.phone, offer.orderId,
                    money.toPlainString(), card.shortPan());
        } else {
            FinTransferHandlers.move(seller, money);
        }
    }

    /** Another member bought the seller's offer orderId earlier, as M201/M205 record it. */
    public static void sold(GatewayState.Account seller, String orderId) {
        for (WealthHandlers.TransferApplication t : seller.transferApplications) {
            if (t.orderId.equals(orderId)) {
                sell(seller, t);
            }
        }
    }

    /**
     * M281: the sales of one of the user's offers (orderId, sent encrypted), oldest first: an offer is bought
     * whole, so a sold one has one sale: the price paid (tradePrice), the shares (returnRateDesc), the fee
     * (premiumRate), what the seller got (amount), the time of the sale and the day the money arrived (interestTo, the
     * day the seller's interest runs to: the same).
     */
    static void sales(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String orderId = call.decrypt(call.content.orderId);
        WealthHandlers.TransferApplication offer = null;
        for (WealthHandlers.TransferApplication t : a.transferApplications) {
            if (t.orderId.equals(orderId)) {
                offer = t;
            }
        }
        if (offer == null) {
            call.fail("F05", "转让申请不存在");
            return;
        }
        List<Content.AtpTradeOrder> rows = new ArrayList<>();
        if ("2".equals(offer.status)) {
            rows.add(new Content.AtpTradeOrder.Builder().orderId(offer.orderId).atpProdCode(offer.productCode)
                    .atpProdName(offer.productName).tradePrice(offer.price.toPlainString())
                    .returnRateDesc(Integer.toString(offer.shares)).premiumRate(offer.fee.toPlainString())
                    .amount(offer.price.subtract(offer.fee).toPlainString()).crtTime(offer.soldTime)
                    .interestTo(offer.soldTime.substring(0, 10)).tradeTypeDesc("交易成功").status(offer.status).build());
        }
        call.reply.atpTradeOrder(rows);
    }

    /**
     * M174: the user's orders of a kind; type "1" those still subscribing, oldest first: product, type, principal
     * (cents), shares, expected income over the term (yuan), the day it begins earning and the day it ends.
     */
    static void orders(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if (!"1".equals(call.content.type)) {
            call.fail("F02", "查询类型有误");
            return;
        }
        List<Content.ProdAccountInfo> rows = new ArrayList<>();
        for (Subscription s : a.subscriptions) {
            WealthHandlers.Product p = WealthHandlers.PRODUCTS.get(s.productCode);
            if (p == null) {
                continue;
            }
            rows.add(new Content.ProdAccountInfo.Builder().productCode(p.code).productName(p.name).finProdType("1")
                    .returnRateExp(p.rate).principal(s.yuan.movePointRight(2).setScale(0).toPlainString())
                    .holdShare(Integer.toString(s.yuan.intValue())).totalProfit(WealthHandlers.income(s.yuan, p).toPlainString())
                    .interestFrom(s.interestFrom).prodHorizonTo(WealthHandlers.endDate(s.interestFrom, p.days) + " 00:00:00")
                    .build());
        }
        call.reply.prodAccountInfo(rows);
    }

    /**
     * An offer the user made earlier of shares of a held product for price (yuan), as M343 records one: the
     * shares leave the holding and the assets' fixed amount. Returns the offer's order id.
     */
    public static String offered(GatewayState.Account a, String productCode, int shares, String price) {
        WealthHandlers.Product p = WealthHandlers.PRODUCTS.get(productCode);
        BigDecimal value = new BigDecimal(shares).setScale(2);
        BigDecimal priced = new BigDecimal(price).setScale(2, RoundingMode.HALF_UP);
        BigDecimal fee = priced.multiply(new BigDecimal(WealthHandlers.FEE_RATE)).movePointLeft(5).setScale(2, RoundingMode.HALF_UP);
        WealthHandlers.TransferApplication t = new WealthHandlers.TransferApplication("T" + System.nanoTime(), p, shares, priced, fee,
                a.holdingSince.getOrDefault(p.code, WealthHandlers.START));
        synchronized (a) {
            BigDecimal left = a.fixedHoldings.get(p.code).subtract(value);
            if (left.signum() == 0) {
                a.fixedHoldings.remove(p.code);
            } else {
                a.fixedHoldings.put(p.code, left);
            }
            a.holdings.merge("fixed", value.negate(), BigDecimal::add);
            a.transferApplications.add(t);
        }
        return t.orderId;
    }
}
