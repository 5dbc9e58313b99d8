/*
 * Drives the wallet page's JavaScript bridge. directpay opens the cashier on an order the gateway
 * has opened. The page's answer carries callback id "s" with the pay order id, or "e" with an
 * error code. openGeneralPayment is checked only as far as the intent it starts. The voucher tests
 * log in a second seeded account that holds vouchers. cashierWith, voucherRow and confirm share
 * its steps: opening the cashier with a pay method chosen, reading the voucher row, and paying
 * with its pay password.
 */
package com.dalvonor.kuaiqian.pay;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeJsApi;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.jsbridge.BridgeSteps;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;
import gateway.GatewayState;
import gateway.PayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web page's `directpay` opens the cashier on a shop's order; the page gets the pay order's id.
 * There the payer's vouchers (代金券) for the chosen pay method can be chosen, and one chosen comes off the charge.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectPayTest {

    /**
     * Maps the gateway order's fields to the names directpay reads: merchantCode to merchantId,
     * outTradeNo to merchantOrderId, billOrderNo to payOrderId and merchantName to businessName.
     */
    private static String params(PayHandlers.PayOrder order) {
        return "{\"merchantId\":\"" + order.merchantCode + "\",\"merchantOrderId\":\"" + order.outTradeNo
                + "\",\"payOrderId\":\"" + order.billOrderNo + "\",\"businessName\":\"" + order.merchantName + "\"}";
    }

    @Test
    public void pageOrderIsPaidAtTheCashierAndThePageGetsItsId() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(CashierSteps.loggedIn());
        // 2500 fen is 25.00; false is the sms flag that openOrder takes.
        PayHandlers.PayOrder order = CashierSteps.order("S20261216001", 2500, false);

        // This call opens the cashier instead of answering at once, so its return is not used and
        // the answer is read after paying.
        BridgeSteps.call(app, "directpay", params(order));
        assertTrue("the cashier opens", app.current() instanceof PayActivity);
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, CashierSteps.PAY_PASSWORD);
        // Lets 4000 ms of app time pass so the payment finishes and its answer reaches the page
        // before the checks.
        app.run("wait 4000");

        assertTrue("order paid", order.isPaid());
        JSONObject answer = BridgeSteps.answer(app);
        // "s" marks the success callback; the unknown-order case below gets "e".
        assertEquals("s", answer.getString("callbackId"));
        assertEquals(order.billOrderNo, answer.getJSONObject("result").getString("payOrderId"));
    }

    @Test
    public void orderTheShopNeverOpenedComesBackAsAnError() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(CashierSteps.loggedIn());
        // The gateway never opened this merchant order, so the call answers at once with an error
        // and no cashier step is needed.
        JSONObject answer = BridgeSteps.call(app, "directpay", "{\"merchantId\":\"" + CashierSteps.MERCHANT
                + "\",\"merchantOrderId\":\"S20261216099\",\"payOrderId\":\"BS20261216099\"}");
        assertEquals("e", answer.getString("callbackId"));
        // 5001 is the errorCode this test expects for an order the shop never opened.
        assertEquals("5001", answer.getJSONObject("result").getString("errorCode"));
    }

    @Test
    public void generalPaymentEntryHandsTheCashierItsMerchant() {
        AppDriver app = BridgeSteps.wealthPage(CashierSteps.loggedIn());
        android.app.Activity page = app.current();
        // Calls the object the WebView registered under the name "android" directly, as the page's
        // script would.
        android.webkit.WebView web = AppDriver.find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        ((BridgeJsApi) shadowOf(web).getJavascriptInterface("android"))
                .openGeneralPayment("S20261216201", "T01", "25.00", CashierSteps.MERCHANT, "咖啡", "拿铁一杯");
        // The started activity is only peeked at, not run, so the checks read the PayRequest in
        // its "pay" extra.
        android.content.Intent cashier = shadowOf(page).peekNextStartedActivity();
        assertEquals("the cashier opens", PayActivity.class.getName(), cashier.getComponent().getClassName());
        PayRequest request = cashier.getParcelableExtra("pay");
        assertEquals("S20261216201", request.merchantOrderNo);
        // The amount arrives as the same string "25.00" that the page passed, not as fen.
        assertEquals("25.00", request.amount);
        assertEquals(CashierSteps.MERCHANT, request.merchantId);
    }

    /** 18600186000 (balance 5,000.00, pay password 135790) holds V0001 (5.00 off from 20.00, the balance only) and V0002 (credit cards). */
    private static AppDriver voucherHolder() {
        // Same reset and static session clearing as loggedIn, but for the voucher holder, whose
        // pay password comes from the gateway's seed.
        AppDriver.resetGateway();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn("18600186000", "abc12345");
        return BridgeSteps.wealthPage(app);
    }

    private static String voucherRow(AppDriver app) {
        // The row's value is what the voucher tests read: the count of usable vouchers, a discount
        // such as -5.00, or 不使用代金券.
        return ((FormInputView) app.view("voucher_view")).getValue();
    }

    private static GatewayState.Account holder() {
        return GatewayServer.state().account("18600186000");
    }

    /** The cashier of a 25.00 order opened by the page, with this pay method chosen. */
    private static PayHandlers.PayOrder cashierWith(AppDriver app, String outTradeNo, String method) {
        // Every voucher test pays 25.00, which meets V0001's 20.00 minimum.
        PayHandlers.PayOrder order = CashierSteps.order(outTradeNo, 2500, false);
        BridgeSteps.call(app, "directpay", params(order));
        app.run("click paytype_view");
        app.run("click \"" + method + "\"");
        return order;
    }

    private static void confirm(AppDriver app) {
        app.run("click btn_confirm_pay");
        // The holder's pay password is typed directly because CashierSteps.PAY_PASSWORD belongs to
        // the other account.
        CashierSteps.typePayPassword(app, "135790");
        app.run("wait 4000");
    }

    @Test
    public void voucherChosenComesOffTheChargeAndIsGoneAfter() {
        AppDriver app = voucherHolder();
        PayHandlers.PayOrder order = cashierWith(app, "S20261216002", CashierSteps.BALANCE);
        // With the balance chosen only V0001 applies, so the row offers one voucher.
        assertEquals("1张抵扣券可用", voucherRow(app));
        app.run("click voucher_view");
        app.run("click \"5元代金券\"");
        // Once the voucher is chosen, the row shows the 5.00 off as -5.00.
        assertEquals("-5.00", voucherRow(app));
        confirm(app);

        assertTrue("order paid", order.isPaid());
        // The charge is 2500 - 500 = 2000 fen, so 5,000.00 (500000 fen) falls by 20.00.
        assertEquals(500000 - 2000, holder().balanceFen);
        // V0001 is used up and removed, leaving only V0002 at index 0.
        assertEquals("V0002", holder().vouchers.get(0).voucherNo);
        assertEquals(1, holder().vouchers.size());
    }

    @Test
    public void methodNoVoucherServesShowsThemAllOnlyToSee() {
        AppDriver app = voucherHolder();
        // Neither voucher serves this card, so the list that opens is only for viewing.
        PayHandlers.PayOrder order = cashierWith(app, "S20261216003", "中国建设银行(4567)");
        app.run("click voucher_view");
        app.run("click \"重新选择\"");
        app.run("click \"5元代金券\"");
        // The list is still on screen after the tap, so the 5元 voucher was not chosen for this
        // card.
        assertTrue("still the list: a voucher of another method is not chosen", app.view("\"10元代金券\"").isShown());
        app.run("back");
        // The two backs leave the voucher pages for the order detail.
        app.run("back");
        assertEquals("不使用代金券", voucherRow(app));
        confirm(app);

        assertTrue("order paid", order.isPaid());
        // No voucher was applied to the payment, so both remain.
        assertEquals(2, holder().vouchers.size());
    }
}
