/*
 * Pays a merchant's static QR code, for which the payer types the amount. onEnterAmount logs in
 * and sets M800003's merchant code as the picture the scanner reads. It then scans from the wallet
 * tab onto the amount page. A positive amount goes to the cashier and is paid from the balance.
 * Zero is refused with a toast and creates no pay order. The picture's property is cleared after
 * each test.
 */
package com.dalvonor.kuaiqian.pay;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.pay.scancodepay.CScanBPayFinishedActivity;
import com.dalvonor.kuaiqian.appmodule.pay.scancodepay.ScanCodeEnterAmountActivity;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import gateway.GatewayServer;
import gateway.PayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Scan a merchant's static code, enter the amount (M313) and pay it at the cashier. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanStaticCodeTest {

    private static AppDriver onEnterAmount() throws Exception {
        AppDriver app = CashierSteps.loggedIn();
        // The code picture is set before iv_scan is tapped, so the scan reads this merchant's
        // code.
        ScanToPayTest.showToTheScanner(PayHandlers.merchantCode(GatewayServer.state(), "M800003", "街角咖啡"));
        app.run("click rb_wallet");
        app.run("click iv_scan");
        assertTrue("the amount page opens", app.current() instanceof ScanCodeEnterAmountActivity);
        assertEquals("街角咖啡", ((TextView) app.view("tv_merchant_name")).getText().toString());
        return app;
    }

    @After
    public void noPicture() {
        // scan.image is a JVM-wide system property, so clearing it keeps this picture out of other
        // tests' scans.
        System.clearProperty("scan.image");
    }

    @Test
    public void theEnteredAmountIsPaidToTheMerchant() throws Exception {
        AppDriver app = onEnterAmount();
        long before = CashierSteps.payer().balanceFen;
        // 12.50 typed is the 1250 fen taken from the balance below.
        app.run("type et_amount 12.50");
        app.run("click btn_next");
        assertTrue("the cashier opens on the order", app.current() instanceof PayActivity);
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, CashierSteps.PAY_PASSWORD);
        app.run("wait 4000");

        assertEquals(before - 1250, CashierSteps.payer().balanceFen);
        assertTrue("the result page shows", app.current() instanceof CScanBPayFinishedActivity);
    }

    @Test
    public void aZeroAmountOrdersNothing() throws Exception {
        AppDriver app = onEnterAmount();
        // Counts the gateway's pay orders first, so any order the zero amount created would change
        // the count.
        int orders = GatewayServer.state().payOrders.size();
        app.run("type et_amount 0");
        app.run("click btn_next");

        assertEquals("付款金额须大于0", app.toast());
        assertTrue(app.current() instanceof ScanCodeEnterAmountActivity);
        assertEquals(orders, GatewayServer.state().payOrders.size());
    }
}
