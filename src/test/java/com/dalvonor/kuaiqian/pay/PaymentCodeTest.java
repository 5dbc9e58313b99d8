package com.dalvonor.kuaiqian.pay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.QRCodePayFinishedActivity;
import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.QRCodePayMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import gateway.GatewayServer;
import gateway.PayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 2 of issue 11: the payment code on the home page's quick entry, charged by a shop's till. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeTest {

    /** Home's quick entry "付款码" (OMS 200, BC006): the second tappable entry. */
    static QRCodePayMainActivity openCode(AppDriver app) {
        app.run("click rb_wallet");
        List<View> entries = new ArrayList<>();
        collectClickable((ViewGroup) app.view("ll_quick_entry"), entries);
        entries.get(1).performClick();
        app.settle();
        assertTrue("the payment code opens", app.current() instanceof QRCodePayMainActivity);
        return (QRCodePayMainActivity) app.current();
    }

    private static void collectClickable(ViewGroup group, List<View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.hasOnClickListeners()) {
                out.add(child);
            } else if (child instanceof ViewGroup) {
                collectClickable((ViewGroup) child, out);
            }
        }
    }

    /** Lets the status polling (a timer on real time) run until the screen changes or 12 s pass. */
    static void pollUntilLeft(AppDriver app, Object screen) throws InterruptedException {
        for (int i = 0; i < 12 && app.current() == screen; i++) {
            Thread.sleep(1000);
            app.settle();
        }
    }

    @Test
    public void codeChargedByAShopShowsAsPaid() throws InterruptedException {
        AppDriver app = CashierSteps.loggedIn();
        long before = CashierSteps.payer().balanceFen;
        QRCodePayMainActivity screen = openCode(app);

        String code = ((TextView) app.view("tv_oneDimenCode")).getText().toString().replace(" ", "");
        assertEquals(18, code.length());
        assertNotNull("the QR code is drawn", ((ImageView) app.view("iv_twoDimenImg")).getDrawable());
        assertEquals("账户余额", ((TextView) app.view("tv_payName")).getText().toString());

        PayHandlers.PayOrder order = PayHandlers.chargeCode(GatewayServer.state(), code, "便利店", 1500);
        assertTrue(order.isPaid());
        pollUntilLeft(app, screen);

        assertTrue("the result page shows", app.current() instanceof QRCodePayFinishedActivity);
        assertEquals("支付成功", ((TextView) app.view("tv_title")).getText().toString());
        assertEquals(before - 1500, CashierSteps.payer().balanceFen);
    }
}
