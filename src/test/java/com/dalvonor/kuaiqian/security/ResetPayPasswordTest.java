/*
 * Resets the pay password from the account security settings. openReset seeds an old password,
 * logs in and opens the reset page, where the old password is typed on the pad first, then the new
 * one with an SMS code. The gateway's stored pay password shows whether the change took place.
 */
package com.dalvonor.kuaiqian.security;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.reset.ResetPayPasswordActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Reset the pay password from the security hub: the old one (M071 check), then the
 * new one with the SMS code (M293, M071).
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPayPasswordTest {

    private static AppDriver openReset() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        // The old password the first step is checked against.
        GatewayServer.state().account(SecuritySteps.PHONE).payPassword = "135792";
        AppDriver app = new AppDriver();
        app.logIn(SecuritySteps.PHONE, SecuritySteps.PASSWORD);
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        app.run("click fi_ht_psw");
        assertTrue(app.current() instanceof ResetPayPasswordActivity);
        return app;
    }

    @Test
    public void oldPasswordThenNewOneWithTheSmsCode() {
        AppDriver app = openReset();
        SecuritySteps.typeOnPad(app, "135792");
        app.run("click btn_pay_password_input_dlg_confirm");
        SecuritySteps.typeOnPad(app, "258014");
        // The driver's code command fills the SMS code field for this phone number.
        app.run("code et_validate_code " + SecuritySteps.PHONE);
        app.run("click btn_confirm");
        assertEquals("258014", GatewayServer.state().account(SecuritySteps.PHONE).payPassword);
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        AppDriver app = openReset();
        SecuritySteps.typeOnPad(app, "975310");
        app.run("click btn_pay_password_input_dlg_confirm");
        app.run("back");
        // After backing out of the error, the password dialog is still showing, so the flow has
        // not moved on.
        app.view("btn_pay_password_input_dlg_confirm");
        // A wrong old password leaves the stored one unchanged.
        assertEquals("135792", GatewayServer.state().account(SecuritySteps.PHONE).payPassword);
    }
}
