/*
 * Checks the pay settings switch for password-free payment against the gateway's freePwdLimitFen
 * map. onPaySettings logs the seeded payer in and goes through the my tab and its toolbar icon to
 * the pay settings. Turning the switch on opens the pay password page. A confirmed password stores
 * a limit and leaves the switch checked. Going back from that page stores nothing and unchecks the
 * switch.
 */
package com.dalvonor.kuaiqian.pay;

import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.pay.paysetting.PaySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The password-free payment switch in the pay settings, confirmed with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class FreePasswordPayTest {

    private static AppDriver onPaySettings() {
        AppDriver app = CashierSteps.loggedIn();
        app.run("click rb_my");
        app.run("click toolbar_right_image");
        app.run("click rl_ht_pay_setting");
        assertTrue("the pay settings open", app.current() instanceof PaySettingActivity);
        return app;
    }

    @Test
    public void switchingOnWithThePayPasswordTurnsPasswordFreePayOn() {
        AppDriver app = onPaySettings();
        // After the reset the payer starts with password-free pay off.
        assertFalse(((ToggleButton) app.view("switch_btn")).isChecked());

        app.run("click switch_btn");
        CashierSteps.verifyPayPassword(app, CashierSteps.PAY_PASSWORD);

        // 200000 fen is 2,000.00, the limit stored when the switch is turned on; FreePwdLimitTest
        // sees it shown as 单笔2,000元.
        assertEquals(Long.valueOf(200000), GatewayServer.state().freePwdLimitFen.get(CashierSteps.PHONE));
        assertTrue(((ToggleButton) app.view("switch_btn")).isChecked());
    }

    @Test
    public void leavingThePasswordPageTurnsTheSwitchBack() {
        AppDriver app = onPaySettings();
        app.run("click switch_btn");
        // Leaves the pay password page with nothing typed.
        app.run("back");

        assertNull(GatewayServer.state().freePwdLimitFen.get(CashierSteps.PHONE));
        assertFalse(((ToggleButton) app.view("switch_btn")).isChecked());
    }
}
