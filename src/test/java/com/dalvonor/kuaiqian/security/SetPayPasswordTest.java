/*
 * Drives the pay-password setup for the seeded real-name account, from its pay settings to the
 * first six-digit entry page. One test types the same digits on both entry pages, enters the SMS
 * code and submits, then checks the gateway's stored password and the session flag. The other
 * types different digits the second time and checks that the app stays on the second page with
 * nothing stored.
 */
package com.dalvonor.kuaiqian.security;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordAgainActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Set the pay password from the pay settings of a real-name user without one: six
 * digits twice, then the SMS code (M293, M071).
 */
@RunWith(RobolectricTestRunner.class)
public class SetPayPasswordTest {

    /**
     * SecuritySteps.loggedIn resets the gateway and clears the session, so the account starts with
     * no pay password. That is why the refusal test can expect null. The confirm tap after the pay
     * settings row must land on EntryPayPasswordActivity, or the assertion stops the test here.
     */
    private static AppDriver openEntry() {
        AppDriver app = SecuritySteps.loggedIn(SecuritySteps.PHONE);
        app.run("click toolbar_right_image");
        app.run("click rl_ht_pay_setting");
        app.run("click btn_confirm");
        assertTrue(app.current() instanceof EntryPayPasswordActivity);
        return app;
    }

    @Test
    public void sixDigitsTwiceAndTheSmsCodeSetThePayPassword() {
        AppDriver app = openEntry();
        // Accepting the first six digits is seen only through the move to the second entry page,
        // which the next line checks.
        SecuritySteps.typeOnPad(app, "135792");
        assertTrue(app.current() instanceof EntryPayPasswordAgainActivity);
        SecuritySteps.typeOnPad(app, "135792");
        app.run("click sendValidate");
        app.run("code validateCode " + SecuritySteps.PHONE);
        app.run("click btn_submit");
        assertEquals("135792", GatewayServer.state().account(SecuritySteps.PHONE).payPassword);
        // The new password must show in both places: the gateway's account record and the local
        // UserSession.
        assertTrue(UserSession.getInstance().hasPayPassword());
    }

    @Test
    public void aDifferentSecondEntryIsRefused() {
        AppDriver app = openEntry();
        SecuritySteps.typeOnPad(app, "135792");
        SecuritySteps.typeOnPad(app, "246801");
        assertTrue(app.current() instanceof EntryPayPasswordAgainActivity);
        // Null here shows the refused second entry never reached the gateway.
        assertNull(GatewayServer.state().account(SecuritySteps.PHONE).payPassword);
    }
}
