/*
 * Checks the one-trade limit for password-free payment, stored in the gateway's freePwdLimitFen.
 * onLimitList first turns password-free pay on, which stores 200000 fen. It then opens the limit
 * list and taps the 1000元 row, leaving the app on the pay password page. One test confirms the
 * password there, and the other backs out and expects the earlier limit to stay.
 */
package com.dalvonor.kuaiqian.pay;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay.FreePwdLimitListActivity;
import com.dalvonor.kuaiqian.appmodule.pay.paysetting.PaySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing the password-free one-trade limit (M149), confirmed with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class FreePwdLimitTest {

    private static AppDriver onLimitList() {
        AppDriver app = CashierSteps.loggedIn();
        app.run("click rb_my");
        app.run("click toolbar_right_image");
        app.run("click rl_ht_pay_setting");
        app.run("click switch_btn");
        // Turning the switch on stores the 200000 fen limit that the second test expects to keep.
        CashierSteps.verifyPayPassword(app, CashierSteps.PAY_PASSWORD);
        app.run("click one_trade_amount_no_pwd_layout");
        assertTrue("the limit list opens", app.current() instanceof FreePwdLimitListActivity);
        // Tapping a row opens the pay password page and does not save the limit yet.
        app.run("click \"单笔1000元\"");
        return app;
    }

    @Test
    public void aChosenLimitIsSavedWithThePayPassword() {
        AppDriver app = onLimitList();
        CashierSteps.verifyPayPassword(app, CashierSteps.PAY_PASSWORD);

        // 单笔1000元 is 1,000.00, stored as 100000 fen.
        assertEquals(Long.valueOf(100000), GatewayServer.state().freePwdLimitFen.get(CashierSteps.PHONE));
        assertTrue(app.current() instanceof PaySettingActivity);
        assertEquals("单笔1000元", ((TextView) app.view("tv_amount_one_trade")).getText().toString());
    }

    @Test
    public void leavingThePasswordPageKeepsTheLimit() {
        AppDriver app = onLimitList();
        app.run("back");
        // The first back leaves the password page and the second leaves the limit list.
        app.run("back");
        assertTrue(app.current() instanceof PaySettingActivity);

        assertEquals(Long.valueOf(200000), GatewayServer.state().freePwdLimitFen.get(CashierSteps.PHONE));
        // The kept 200000 fen is shown in yuan with a thousands separator.
        assertEquals("单笔2,000元", ((TextView) app.view("tv_amount_one_trade")).getText().toString());
    }
}
