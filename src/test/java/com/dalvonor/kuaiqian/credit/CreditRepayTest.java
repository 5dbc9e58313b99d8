/*
 * Drives the repayment of picked instalments of a credit order through the app's screens and
 * checks the result in the gateway's account state. logIn resets that state and the app session.
 * toConfirmPage builds on logIn to pick instalments on the order detail and reach the confirm
 * page. toCodePage then continues past the pay password to the SMS code page. The tests finish or
 * break the flow there and read the account's first order and its repayment list.
 */
package com.dalvonor.kuaiqian.credit;

import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.pay.CashierSteps;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.credit.CreditOrderRepayConfrimActivity;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositSuccessActivity;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositValidateCodeActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.CreditHandlers;
import gateway.GatewayServer;
import gateway.GatewayState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Repaying picked instalments of an order (M193, M196, M194, M257) from its detail. */
@RunWith(RobolectricTestRunner.class)
public class CreditRepayTest {

    /**
     * The seeded account every test logs into; user() and order() look it up by this number.
     */
    private static final String PHONE = "13900139000";
    private AppDriver app;

    /**
     * Looked up in the current gateway state on each call, so it reflects the state left by the
     * last resetGateway.
     */
    private GatewayState.Account user() {
        return GatewayServer.state().account(PHONE);
    }

    private CreditHandlers.CreditOrder order() {
        // The account's first credit order, the one the merchant row opens; one of its stages is
        // paid before any test repays.
        return user().creditOrders.get(0);
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * The repayment entry, then the due-bills list; the merchant's row opens the order detail,
     * whose lv_divides holds one row per instalment.
     */
    private ListView openFirstOrder() {
        app.run("click fv_repayment");
        app.run("click ll_repay");
        app.run("click \"快钱商城\"");
        return (ListView) app.view("lv_divides");
    }

    private void logIn() {
        // The gateway is reset before the pay password is set, so the reset cannot drop it. The
        // session is cleared because app statics survive between tests, so the new driver starts
        // logged out.
        AppDriver.resetGateway();
        user().payPassword = "135790";
        UserSession.clearInstance();
        app = new AppDriver();
        app.logIn(PHONE, "abc12345");
    }

    /** From the start to the confirm page: instalments 2 and 3 picked, the first card preselected. */
    private void toConfirmPage() {
        logIn();
        ListView divides = openFirstOrder();
        // Rows 1 and 2 are the second and third instalments; row 0 is the first, already paid.
        // getChildAt counts laid-out rows only, so the list must have been drawn.
        divides.getChildAt(1).findViewById(R.id.iv_divide_cb).performClick();
        divides.getChildAt(2).findViewById(R.id.iv_divide_cb).performClick();
        app.run("click btn_pay");
        assertTrue(app.current() instanceof CreditOrderRepayConfrimActivity);
        // Two instalments of 216.50 each: 2 × 216.50 = 433.00.
        assertEquals("433.00", text("tv_totalAmt"));
        assertEquals("中国工商银行(1234)", text("pay_mode_name"));
        app.run("click btn_confirm");
    }

    /** The confirm page, the pay password given (checked, M071; the repayment checked, M196), then the SMS code page. */
    private void toCodePage() {
        toConfirmPage();
        CashierSteps.verifyPayPassword(app, "135790");
        assertTrue(app.current() instanceof DepositValidateCodeActivity);
        app.run("click sendValidate");
    }

    @Test
    public void repayingPickedInstalmentsMarksThemRepaid() {
        toCodePage();
        app.run("code validateCode " + PHONE);
        app.run("click btn_submit");
        assertTrue(app.current() instanceof DepositSuccessActivity);
        // The status text is read only after the driver has moved the clock on 2.5 s.
        app.run("wait 2500");
        assertEquals("还款成功", text("tv_deposit_flow_txt"));
        // One stage already paid plus the two repaid gives 3. The new repayment sits at index 0,
        // with 433.00 recorded as 43300 fen.
        assertEquals(3, order().paidStages);
        assertEquals(43300, user().repayments.get(0).amountFen);

        app.run("back");
        app.run("click fv_repayment");
        app.run("click ll_repay");
        assertEquals("nothing left due within seven days", "暂无待还账单", text("tv_empty"));
    }

    /** The orders tab's order detail (part 001's) repays the instalments picked there through the same pages. */
    @Test
    public void theOrdersTabDetailRepaysTheInstalmentsPicked() {
        logIn();
        app.run("click rb_credit");
        app.run("click tv_order");
        app.run("wait 300");
        app.run("click \"快钱商城\"");
        app.run("click orderDetail_iv_checkboxIsAll");
        app.run("click orderDetail_tv_repaynow");
        // Select-all picks the five unpaid instalments: 5 × 216.50 = 1,082.50; once paid, all six
        // stages count as paid.
        assertEquals("1,082.50", text("tv_totalAmt"));
        app.run("click btn_confirm");
        CashierSteps.verifyPayPassword(app, "135790");
        app.run("click sendValidate");
        app.run("code validateCode " + PHONE);
        app.run("click btn_submit");
        assertEquals(6, order().paidStages);
    }

    @Test
    public void aWrongSmsCodeRepaysNothing() {
        toCodePage();
        String code = GatewayServer.state().lastSmsCode(PHONE);
        // Types a six-digit string that differs from the code actually sent, so the entry is wrong
        // whatever code the gateway drew.
        app.run("type validateCode " + (code.equals("000000") ? "111111" : "000000"));
        app.run("click btn_submit");
        assertEquals("短信验证码错误", app.toast());
        // One stage paid and two repayment entries, as before the attempt: a rejected code changes
        // nothing on the account.
        assertEquals(1, order().paidStages);
        assertEquals(2, user().repayments.size());
    }

    @Test
    public void aWrongPayPasswordRepaysNothing() {
        toConfirmPage();
        CashierSteps.verifyPayPassword(app, "246802");
        assertEquals("支付密码错误", text("message"));
        assertFalse(app.current() instanceof DepositValidateCodeActivity);
        assertEquals(1, order().paidStages);
    }
}
