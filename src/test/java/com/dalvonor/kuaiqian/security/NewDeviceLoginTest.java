/*
 * Logs in on a phone the gateway has not seen, for an account that already lists another device,
 * and checks the identification step the login stops at. The right ID number finishes the login
 * and adds this device to the account. A different number is refused with a toast and adds no
 * device.
 */
package com.dalvonor.kuaiqian.security;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification.FirstLoginIdentificationVerifyActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A real-name account that has logged in on another phone logs in here: the server
 * answers M320 as a first login, and the app asks for the ID number of the real name (M084) first.
 */
@RunWith(RobolectricTestRunner.class)
public class NewDeviceLoginTest {

    private static AppDriver logInOnANewDevice() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        // A device already on the account makes this login a first one on a new device, which
        // stops at the identification page instead of going home.
        GatewayServer.state().account(SecuritySteps.PHONE).devices.add("another-phone");
        AppDriver app = new AppDriver();
        app.logIn(SecuritySteps.PHONE, SecuritySteps.PASSWORD);
        assertTrue(app.current() instanceof FirstLoginIdentificationVerifyActivity);
        return app;
    }

    @Test
    public void theIdNumberOfTheRealNameLetsTheDeviceIn() {
        AppDriver app = logInOnANewDevice();
        app.run("type let_identification 110101199003071234");
        app.run("click btn_next");
        assertTrue(app.current() instanceof HomeGroupActivity);
        assertTrue(UserSession.isLoggedIn());
        // The seeded device plus this one.
        assertEquals(2, GatewayServer.state().account(SecuritySteps.PHONE).devices.size());
    }

    @Test
    public void anotherIdNumberIsRefused() {
        AppDriver app = logInOnANewDevice();
        app.run("type let_identification 110101199003079999");
        app.run("click btn_next");
        assertEquals("身份证号与实名信息不符", app.toast());
        assertTrue(app.current() instanceof FirstLoginIdentificationVerifyActivity);
        // A refused number adds no device, so the seeded one stays alone.
        assertFalse(GatewayServer.state().account(SecuritySteps.PHONE).devices.size() > 1);
    }
}
