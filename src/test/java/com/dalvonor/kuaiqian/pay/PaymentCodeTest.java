package com.dalvonor.kuaiqian.pay;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.QRCodePayFinishedActivity;
import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.QRCodePayMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The payment code on the home page's quick entry, charged by a shop's till; the wallet tab's balance
 * then refreshed by pulling it down.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeTest {

    /** Home's quick entry "付款码" (OMS 200, BC006). */
    static QRCodePayMainActivity openCode(AppDriver app) {
        app.run("click rb_wallet");
        app.run("click \"付款码\"");
        assertTrue("the payment code opens", app.current() instanceof QRCodePayMainActivity);
        return (QRCodePayMainActivity) app.current();
    }

    @Test
    public void codeChargedByAShopShowsAsPaid() {
        AppDriver app = CashierSteps.loggedIn();
        long before = CashierSteps.payer().balanceFen;
        openCode(app);

        String code = ((TextView) app.view("tv_oneDimenCode")).getText().toString().replace(" ", "");
        assertEquals(18, code.length());
        assertNotNull("the QR code is drawn", ((ImageView) app.view("iv_twoDimenImg")).getDrawable());
        assertEquals("账户余额", ((TextView) app.view("tv_payName")).getText().toString());

        // a shop's till charges the code; the page shows the result at its next status poll
        app.run("till 15.00");

        assertTrue("the result page shows", app.current() instanceof QRCodePayFinishedActivity);
        assertEquals("支付成功", ((TextView) app.view("tv_title")).getText().toString());
        assertEquals(before - 1500, CashierSteps.payer().balanceFen);

        // the wallet tab shows the balance it read before, until it is pulled down to refresh
        app.run("back");
        assertEquals("12,880.50", ((TextView) app.view("tv_balance")).getText().toString());
        app.run("swipe swipe_container down");
        assertEquals("12,865.50", ((TextView) app.view("tv_balance")).getText().toString());
    }

    /** A tap on the QR code shows it enlarged over the page; a tap on the enlarged one closes it (it crashed before). */
    @Test
    public void theCodeEnlargesOnATap() {
        AppDriver app = CashierSteps.loggedIn();
        openCode(app);
        app.run("click iv_twoDimenImg");
        app.run("wait 1000");
        assertTrue(app.view("rl_mask").isShown());
        app.run("click rl_mask");
        app.run("wait 1000");
        assertFalse(app.current().findViewById(com.dalvonor.kuaiqian.R.id.rl_mask).isShown());
        assertTrue(app.current() instanceof QRCodePayMainActivity);
    }
}
