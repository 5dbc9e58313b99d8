/*
 * Checks the payment code's pay-method picker by driving the app and reading what the gateway
 * stores. Each test logs the seeded payer in, opens the payment code, picks the card row and
 * confirms it. The pay password page then decides whether the gateway's payMethodOrder for that
 * phone gets an entry. A correct password puts the card first and shows it back on the payment
 * code. A wrong one leaves no entry.
 */
package com.dalvonor.kuaiqian.pay;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.pay.defaultpayment.DefaultPaymentActivity;
import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.QRCodePayMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The default pay method, chosen from the payment code page and confirmed with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class DefaultPaymentTest {

    @Test
    public void chosenCardBecomesTheDefaultOfThePaymentCode() {
        AppDriver app = CashierSteps.loggedIn();
        PaymentCodeTest.openCode(app);
        // Before any choice the payment code shows the wallet balance, so the later name check
        // proves the change came from the picker.
        assertEquals("账户余额", ((TextView) app.view("tv_payName")).getText().toString());

        app.run("click ll_payType");
        assertTrue(app.current() instanceof DefaultPaymentActivity);
        app.run("click \"招商银行(5678)\"");
        app.run("click confirm");
        CashierSteps.verifyPayPassword(app, CashierSteps.PAY_PASSWORD);

        // The gateway keeps the payer's pay methods in order, and the chosen card must sit at
        // index 0 to be the default.
        assertEquals("CMB", GatewayServer.state().payMethodOrder.get(CashierSteps.PHONE).get(0));
        assertTrue("back on the payment code", app.current() instanceof QRCodePayMainActivity);
        assertEquals("招商银行", ((TextView) app.view("tv_payName")).getText().toString());
    }

    @Test
    public void wrongPayPasswordLeavesTheDefaultAsItWas() {
        AppDriver app = CashierSteps.loggedIn();
        PaymentCodeTest.openCode(app);
        app.run("click ll_payType");
        app.run("click \"招商银行(5678)\"");
        app.run("click confirm");
        // 111111 differs from the pay password 135790 that loggedIn sets, so the confirmation must
        // fail.
        CashierSteps.verifyPayPassword(app, "111111");

        // After the reset the gateway has no list for this phone, so null means the refused
        // password saved nothing.
        assertNull(GatewayServer.state().payMethodOrder.get(CashierSteps.PHONE));
    }
}
