/*
 * Drives a receive-code transfer from start to finish on one emulated phone. One account sets an
 * amount on its receive code and signs out; a second account logs in, scans that code, confirms on
 * the transfer page and pays from its balance at the cashier. The gateway state is reset and
 * seeded first, and the balances read from it afterwards show that the money moved. The order of
 * driver commands matters, because each one acts on whatever screen the previous one left open.
 */
package com.dalvonor.kuaiqian.pay;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.pay.transferaccount.TransAccScanResultActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import gateway.GatewayServer;
import gateway.GatewayState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Scan a person's receive code with an amount and transfer it (M312, M313 type 2, cashier). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanToTransferTest {

    @After
    public void noPicture() {
        // System properties live for the whole JVM, so the picture key is cleared after each test
        // to keep it from reaching later tests in the same run.
        System.clearProperty("scan.image");
    }

    @Test
    public void receiveCodeWithAnAmountIsTransferredToItsOwner() throws Exception {
        AppDriver.resetGateway();
        GatewayState state = GatewayServer.state();
        // This is the scanning account. The reference is kept so its balanceFen can be read again
        // after the payment.
        GatewayState.Account payer = state.account("13800138000");
        payer.payPassword = CashierSteps.PAY_PASSWORD;
        // 10000 fen is 100.00, enough for the 66.60 transfer; afterwards 10000 - 6660 = 3340 fen
        // should remain.
        payer.balanceFen = 10000;
        // Read before the run so the gain of the code's owner can be checked as a difference of
        // 6660 fen rather than as an absolute balance.
        long payeeBefore = CashierSteps.payer().balanceFen;
        // Cleared before the driver is created so no session from an earlier test is carried into
        // this app.
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        // user A's receive code for 66.60 (生活 › 收款码); the page asks for two plain codes as it opens, and the
        // stand-in numbers the codes of a run in order, so this one is R0003
        app.logIn(CashierSteps.PHONE, CashierSteps.PASSWORD);
        app.run("click rb_life");
        app.run("click \"收款码\"");
        app.run("click tv_set_amt");
        app.run("type et_amt 66.60");
        app.run("type et_reason 房租");
        app.run("click btn_confirm");
        app.run("back");
        app.run("click rb_my");
        app.run("click toolbar_right_image");
        app.run("click btn_sign_out");
        app.run("click \"确定\"");
        // user B scans it on the same phone
        app.run("click rb_my");
        app.run("type username_edit 13800138000");
        app.run("type password_edit " + CashierSteps.PASSWORD);
        app.run("click login");

        // The code to scan is handed over before the scan button is pressed.
        ScanToPayTest.showToTheScanner("https://qr.wallet.example/t/R0003");
        app.run("click rb_wallet");
        app.run("click iv_scan");
        assertTrue("the transfer page opens", app.current() instanceof TransAccScanResultActivity);
        // The amount set on the code arrives on the transfer page already filled in: 66.60 as 6660
        // fen.
        assertEquals("¥66.60", ((TextView) app.view("tv_amount")).getText().toString());
        app.run("click btn_confirm");
        assertTrue("the cashier opens on the transfer", app.current() instanceof PayActivity);
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, CashierSteps.PAY_PASSWORD);
        // Gives the app time to finish the payment and leave the transfer page before the balances
        // are checked.
        app.run("wait 4000");

        assertEquals(10000 - 6660, payer.balanceFen);
        assertEquals(payeeBefore + 6660, CashierSteps.payer().balanceFen);
        assertFalse(app.current() instanceof TransAccScanResultActivity);
    }
}
