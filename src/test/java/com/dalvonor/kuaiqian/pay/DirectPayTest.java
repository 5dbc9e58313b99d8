package com.dalvonor.kuaiqian.pay;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.jsbridge.BridgeSteps;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.PayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 28: a web page's `directpay` opens the cashier on a shop's order; the page gets the pay order's id. */
@RunWith(RobolectricTestRunner.class)
public class DirectPayTest {

    private static String params(PayHandlers.PayOrder order) {
        return "{\"merchantId\":\"" + order.merchantCode + "\",\"merchantOrderId\":\"" + order.outTradeNo
                + "\",\"payOrderId\":\"" + order.billOrderNo + "\",\"businessName\":\"" + order.merchantName + "\"}";
    }

    @Test
    public void pageOrderIsPaidAtTheCashierAndThePageGetsItsId() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(CashierSteps.loggedIn());
        PayHandlers.PayOrder order = CashierSteps.order("S20261216001", 2500, false);

        BridgeSteps.call(app, "directpay", params(order));
        assertTrue("the cashier opens", app.current() instanceof PayActivity);
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, CashierSteps.PAY_PASSWORD);
        app.run("wait 4000");

        assertTrue("order paid", order.isPaid());
        JSONObject answer = BridgeSteps.answer(app);
        assertEquals("s", answer.getString("callbackId"));
        assertEquals(order.billOrderNo, answer.getJSONObject("result").getString("payOrderId"));
    }

    @Test
    public void orderTheShopNeverOpenedComesBackAsAnError() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(CashierSteps.loggedIn());
        JSONObject answer = BridgeSteps.call(app, "directpay", "{\"merchantId\":\"" + CashierSteps.MERCHANT
                + "\",\"merchantOrderId\":\"S20261216099\",\"payOrderId\":\"BS20261216099\"}");
        assertEquals("e", answer.getString("callbackId"));
        assertEquals("5001", answer.getJSONObject("result").getString("errorCode"));
    }
}
