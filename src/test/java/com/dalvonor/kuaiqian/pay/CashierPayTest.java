/*
 * Builds merchant orders in the gateway's PayHandlers and opens each at the app's cashier. It then
 * picks a way to pay and types the pay password through CashierSteps. Checks cover the order's own
 * paid or failed state, the payer's balance in fen and, when payment succeeds, that the cashier
 * finishes with a result intent. The order's third argument is true only in the SMS test, whose
 * flow needs a code step after the password.
 */
package com.dalvonor.kuaiqian.pay;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.PayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A merchant order paid at the cashier from the balance or a bound card. */
@RunWith(RobolectricTestRunner.class)
public class CashierPayTest {

    @Test
    public void orderPaidWithPayPasswordDebitsTheBalance() {
        AppDriver app = CashierSteps.loggedIn();
        long before = CashierSteps.payer().balanceFen;
        // 8800 fen is 88.00, and the same figure must come off the balance.
        PayHandlers.PayOrder order = CashierSteps.order("T20261215001", 8800, false);

        Activity cashier = CashierSteps.pay(app, order);
        assertTrue("the cashier opens", cashier instanceof PayActivity);
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, CashierSteps.PAY_PASSWORD);
        // The wait lets the payment result come back and the cashier close before anything is
        // checked.
        app.run("wait 4000");

        assertTrue("order paid", order.isPaid());
        assertEquals(before - 8800, CashierSteps.payer().balanceFen);
        assertTrue("the cashier closed", cashier.isFinishing());
        Intent result = shadowOf(cashier).getResultIntent();
        assertNotNull(result);
        assertTrue(result.getBooleanExtra("payResult", false));
        // The result intent carries the payResult flag and the order's bill number for the caller.
        assertEquals(order.billOrderNo, result.getStringExtra("billOrderId"));
    }

    @Test
    public void wrongPayPasswordIsRefusedAndNothingIsPaid() {
        AppDriver app = CashierSteps.loggedIn();
        long before = CashierSteps.payer().balanceFen;
        PayHandlers.PayOrder order = CashierSteps.order("T20261215002", 5000, false);

        CashierSteps.pay(app, order);
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, "111111");

        assertFalse("order not paid", order.isPaid());
        // A wrong password leaves the balance as it was and adds one to the payer's error count.
        assertEquals(before, CashierSteps.payer().balanceFen);
        assertEquals(1, CashierSteps.payer().payPasswordErrors);
        assertNotNull("the retry dialog says so", app.view("\"支付密码错误，您还可以输入2次\""));
    }

    @Test
    public void orderAskingForSmsIsPaidWithTheCodeSent() {
        AppDriver app = CashierSteps.loggedIn();
        PayHandlers.PayOrder order = CashierSteps.order("T20261215003", 1200, true);

        Activity cashier = CashierSteps.pay(app, order);
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, CashierSteps.PAY_PASSWORD);
        // The code step comes after the password: it fills in the code sent to the payer's phone,
        // and confirm_btn submits it.
        app.run("code et_validate_code " + CashierSteps.PHONE);
        app.run("click confirm_btn");
        app.run("wait 4000");

        assertTrue("order paid", order.isPaid());
        assertTrue("the cashier closed", cashier.isFinishing());
    }

    /** A card holds no wallet balance (M251), so an order above the balance is paid from it. */
    @Test
    public void orderPaidWithABoundCardPicksItOnTheOrderDetail() {
        AppDriver app = CashierSteps.loggedIn();
        long before = CashierSteps.payer().balanceFen;
        // The amount is 100 fen above the balance, so the balance cannot cover it and the card is
        // chosen instead.
        PayHandlers.PayOrder order = CashierSteps.order("T20261215005", before + 100, false);

        Activity cashier = CashierSteps.pay(app, order);
        CashierSteps.payWith(app, "招商银行(5678)");
        CashierSteps.typePayPassword(app, CashierSteps.PAY_PASSWORD);
        app.run("wait 4000");

        assertTrue("order paid", order.isPaid());
        // The order records the card it was paid with; C0002 is the id of the card with that
        // label.
        assertEquals("C0002", order.paidWith.id);
        assertEquals("the balance is not touched", before, CashierSteps.payer().balanceFen);
        assertTrue("the cashier closed", cashier.isFinishing());
        assertTrue(shadowOf(cashier).getResultIntent().getBooleanExtra("payResult", false));
    }

    @Test
    public void orderAboveTheBalanceCannotBePaidFromIt() {
        AppDriver app = CashierSteps.loggedIn();
        long before = CashierSteps.payer().balanceFen;
        // Again 100 fen over the balance.
        PayHandlers.PayOrder order = CashierSteps.order("T20261215004", before + 100, false);

        CashierSteps.pay(app, order);
        app.run("click btn_confirm_pay");
        // Confirming before any method is chosen only shows a toast.
        assertEquals("no method chosen", "请选择付款方式", app.toast());
        app.run("click paytype_view");
        app.run("click \"" + CashierSteps.BALANCE + "\"");
        assertTrue("the balance is listed as unavailable and the picker stays",
                app.view("list_view_unavailable_payment").isShown());

        // Neither paid nor failed: the order is still open and the cashier stays up.
        assertFalse("nothing sent", order.isPaid() || order.isFailed());
        assertEquals(before, CashierSteps.payer().balanceFen);
        assertTrue(app.current() instanceof PayActivity);
    }
}
