/*
 * Robolectric tests drive the app with AppDriver text commands to the reset-login-password screen.
 * They check the gateway's stored account, which keeps the seeded password when the old one is
 * wrong and takes the new one once the SMS step and the length rule are passed.
 */
package com.dalvonor.kuaiqian.account;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.reset.ResetLoginPasswordActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change the login password through the step host (old password M071, then SMS + new one). */
@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPasswordTest {

    /**
     * Each test logs in afresh on the "my" tab. The activity check makes sure that the three
     * clicks (toolbar icon, account safety row, login password row) landed on the reset screen
     * before anything is typed.
     */
    private static AppDriver openReset() {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        app.run("click fi_loginPsw_denglu");
        assertTrue(app.current() instanceof ResetLoginPasswordActivity);
        return app;
    }

    @Test
    public void wrongOldPasswordStaysOnTheFirstStep() {
        AppDriver app = openReset();
        app.run("type siv_password wrong1234");
        app.run("click btn_next");
        // Looking up the old-password field again is how the test sees that the first step is
        // still shown; nothing compares its content.
        app.view("siv_password");
        assertEquals(AccountSteps.PASSWORD, GatewayServer.state().account(AccountSteps.PHONE).password);
    }

    @Test
    public void newPasswordWithTheSmsCodeReplacesTheOldOne() {
        AppDriver app = openReset();
        app.run("type siv_password " + AccountSteps.PASSWORD);
        app.run("click btn_next");
        // The code command fills the SMS code field for the given phone, so the second step can go
        // on.
        app.run("code et_validate_code " + AccountSteps.PHONE);
        // shorter than 8: confirm stays off
        app.run("type siv_login_password ab12");
        assertFalse(app.view("btn_confirm").isEnabled());
        // newpass88 has nine characters, so it passes the rule that kept confirm off for ab12, and
        // the gateway then stores it as the password.
        app.run("type siv_login_password newpass88");
        app.run("click btn_confirm");
        assertEquals("newpass88", GatewayServer.state().account(AccountSteps.PHONE).password);
    }
}
