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
        WealthHandlers.TransferApplication t = new WealthHandlers.TransferApplication("T" + System.nanoTime(), p, shares, priced, fee);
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
