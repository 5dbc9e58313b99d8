package com.dalvonor.kuaiqian.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.crypto.HashUtil;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;
import com.dalvonor.kuaiqian.sdk.SDKEntryActivity;
import com.dalvonor.kuaiqian.sdk.entity.SDKPayRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gateway.PayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A merchant app's pay intent, checked, paid at the cashier, answered back. */
@RunWith(RobolectricTestRunner.class)
public class PayFromMerchantAppTest {

    /** The intent a merchant app sends, signed over its parameters as the wallet's SDK signs them. */
    private static Intent merchantIntent(PayHandlers.PayOrder order, boolean signed) {
        // The sign is computed over the bundle as it is when the sign line runs, so every field
        // above is part of it, while sdkPaymentFrom, put afterwards, is not.
        Bundle b = new Bundle();
        b.putString("apiToken", "com.dalvonor.kuaiqian_api_token");
        b.putString("appId", "APP0001");
        b.putString("merchantCode", order.merchantCode);
        b.putString("merchantName", order.merchantName);
        b.putString("merchantOrderNo", order.outTradeNo);
        b.putString("billOrderNo", order.billOrderNo);
        b.putString("orderType", "1");
        b.putString("channelType", "1");
        // The answer is sent to the activity class named here, which records the extras it is
        // started with.
        b.putString("callbackSchemeId", MerchantResultActivity.class.getName());
        b.putString("version", "1.0");
        b.putString("appPackage", "com.merchant.demo");
        // nanoTime gives each intent its own timestamp.
        b.putString("timestamp", String.valueOf(System.nanoTime()));
        b.putString("extra", "");
        // When signed is false a trailing "0" is added to the MD5 hex, so the sign no longer
        // matches the content.
        b.putString("sign", HashUtil.md5(SDKPayRequest.signContentFromBundle(b)) + (signed ? "" : "0"));
        b.putString("sdkPaymentFrom", "0");
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from the application
        // context.
        return new Intent(RuntimeEnvironment.getApplication(), SDKEntryActivity.class).putExtras(b)
                .putExtra("sdkPaymentFrom", "0").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void merchantOrderIsPaidAndTheResultGoesBackToTheMerchant() {
        AppDriver app = CashierSteps.loggedIn();
        PayHandlers.PayOrder order = CashierSteps.order("S20261215001", 2500, false);
        // lastResult is static, so it is cleared first; otherwise an earlier test's answer could
        // pass the check.
        MerchantResultActivity.lastResult = null;

        // Sent from the application context, as if from another app, not from the wallet's current
        // page.
        RuntimeEnvironment.getApplication().startActivity(merchantIntent(order, true));
        app.settle();
        Activity cashier = app.current();
        assertTrue("the cashier opens", cashier instanceof PayActivity);
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, CashierSteps.PAY_PASSWORD);
        app.run("wait 4000");
        assertTrue("order paid", order.isPaid());

        // the cashier's result goes back through the entry pages to the merchant's page
        assertNotNull("the merchant got an answer", MerchantResultActivity.lastResult);
        // 00 is the success code; the refused requests below expect 5006.
        assertEquals("00", MerchantResultActivity.lastResult.getString("payResultCode"));
        assertEquals(order.billOrderNo, MerchantResultActivity.lastResult.getString("billOrderId"));
    }

    @Test
    public void orderOpenedByTheShopsServerIsPaidFromTheLinkItsAppSends() {
        AppDriver app = CashierSteps.loggedIn();
        PayHandlers.PayOrder order = CashierSteps.order("S20261215003", 1800, false);

        // Opens the link through the app, as the shop's app would.
        app.run("open " + PayHandlers.merchantAppLink(order));
        assertTrue("the cashier opens", app.current() instanceof PayActivity);
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, CashierSteps.PAY_PASSWORD);
        app.run("wait 4000");
        assertTrue("order paid", order.isPaid());
        // the shop's app gets the result link back
        assertEquals("merchantdemo://payresult?billOrderId=" + order.billOrderNo + "&payResultCode=00",
                String.valueOf(app.sentOut().getData()));
    }

    @Test
    public void aTamperedLinkIsAnsweredWith5006WithoutPaying() {
        AppDriver app = CashierSteps.loggedIn();
        PayHandlers.PayOrder order = CashierSteps.order("S20261215004", 1800, false);
        String link = PayHandlers.merchantAppLink(order);
        // Decodes the Base64 JSON after the '?' and swaps only the merchant name, so the content
        // no longer matches the link PayHandlers made.
        String json = new String(android.util.Base64.decode(link.substring(link.indexOf('?') + 1), 0),
                java.nio.charset.StandardCharsets.UTF_8).replace("\"merchantName\":\"测试商户\"", "\"merchantName\":\"别家商户\"");

        // NO_WRAP keeps line breaks out of the re-encoded link.
        app.run("open bill99kuaiqianbao://pay?" + android.util.Base64.encodeToString(
                json.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP));
        // The refusal still goes to the shop's result link, with 5006, without any cashier step.
        assertEquals("merchantdemo://payresult?billOrderId=" + order.billOrderNo + "&payResultCode=5006",
                String.valueOf(app.sentOut().getData()));
        assertTrue(!order.isPaid());
    }

    @Test
    public void badlySignedRequestIsRefusedWithoutPaying() {
        AppDriver app = CashierSteps.loggedIn();
        PayHandlers.PayOrder order = CashierSteps.order("S20261215002", 2500, false);
        MerchantResultActivity.lastResult = null;

        // The intent's sign does not match its content, and no cashier step follows, so the answer
        // must come from the entry check alone.
        RuntimeEnvironment.getApplication().startActivity(merchantIntent(order, false));
        app.settle();

        Bundle result = MerchantResultActivity.lastResult;
        assertNotNull(result);
        assertEquals("5006", result.getString("payResultCode"));
        assertTrue(!order.isPaid());
    }
}
