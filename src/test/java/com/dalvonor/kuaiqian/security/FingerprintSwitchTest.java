/*
 * Turns the fingerprint payment switch on and off in the account security settings and checks the
 * toggle together with the key the gateway stores for the account. openSwitch resets the gateway,
 * sets the pay password, logs in and opens the settings page with the switch off. The test then
 * turns the switch on through the pay password pad and off through a confirm dialog.
 */
package com.dalvonor.kuaiqian.security;

import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.fingerprint.FingerPrintSettingActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;
import gateway.GatewayState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The fingerprint payment switch: on asks the pay password, then registers the
 * device's key (M298, FIDO Reg, M299); off unregisters it (M301, FIDO Dereg); M300 reads the state.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintSwitchTest {

    private static AppDriver openSwitch(String payPassword) {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        // Set after the reset, so the pay password is in place when the app logs in.
        GatewayServer.state().account(SecuritySteps.PHONE).payPassword = payPassword;
        AppDriver app = new AppDriver();
        app.logIn(SecuritySteps.PHONE, SecuritySteps.PASSWORD);
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        app.run("click fi_fingerprint_setting");
        assertTrue(app.current() instanceof FingerPrintSettingActivity);
        assertFalse(((ToggleButton) app.view("btn_fingerprinting")).isChecked());
        return app;
    }

    @Test
    public void onWithThePayPasswordThenOffAgain() {
        AppDriver app = openSwitch("135792");
        // Fetched after openSwitch so the lookup follows the gateway reset inside it.
        GatewayState.Account a = GatewayServer.state().account(SecuritySteps.PHONE);
        app.run("click btn_fingerprinting");
        SecuritySteps.typeOnPad(app, "135792");
        app.run("click btn_pay_password_input_dlg_confirm");
        assertTrue(((ToggleButton) app.view("btn_fingerprinting")).isChecked());
        // Turning the switch on stores a key on the account; turning it off below clears it again.
        assertNotNull(a.fingerprintKey);
        app.run("click btn_fingerprinting");
        // Switching off asks for confirmation first.
        app.run("click btn_confirm");
        assertFalse(((ToggleButton) app.view("btn_fingerprinting")).isChecked());
        assertNull(a.fingerprintKey);
    }
}
