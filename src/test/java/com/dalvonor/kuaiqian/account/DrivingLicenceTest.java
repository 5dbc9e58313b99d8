/*
 * One Robolectric test goes from the balance row to the upgrade page and into driving-licence
 * authentication. It checks that each missing choice is refused by a toast and that the gateway
 * marks the licence verified only after both the class and the first issue date are set.
 */
package com.dalvonor.kuaiqian.account;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense.DriveLinceCertificatActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the upgrade page, the driving licence is authenticated with M323 (vehicle class, first issue
 * date); the class's wheel is turned to A2.
 */
@RunWith(RobolectricTestRunner.class)
public class DrivingLicenceTest {

    @Test
    public void licenceWithClassAndDateIsAuthenticated() {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click fv_accountBalance");
        app.run("click rl_upgrade_account_layout");
        app.run("click \"驾驶证认证\"");
        assertTrue(app.current() instanceof DriveLinceCertificatActivity);

        // With nothing chosen, the vehicle class is the first field refused.
        app.run("click btn_next");
        assertEquals("请选择准驾车型", app.toast());
        app.run("click fiv_allow_car");
        app.run("swipe \"A1\" \"A2\"");
        app.run("click \"确定\"");
        // Finding a view whose text is A2 shows that the chosen class is displayed.
        app.view("\"A2\"");
        app.run("click btn_next");
        assertEquals("请选择初次领证日期", app.toast());
        // This refusal must not have reached the gateway, so the flag is still false.
        assertFalse(GatewayServer.state().account(AccountSteps.PHONE).drivingLicenceVerified);

        app.run("click fiv_first_date");
        // Confirming the date picker without scrolling accepts whatever date it opens on.
        app.run("click btn_select_ok");
        app.run("click btn_next");
        assertTrue(GatewayServer.state().account(AccountSteps.PHONE).drivingLicenceVerified);
    }
}
