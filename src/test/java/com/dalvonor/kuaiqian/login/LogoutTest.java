package com.dalvonor.kuaiqian.login;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.setting.settings.SettingActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings -> log out (confirm) sends M232, clears the session and goes home logged out. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private final AppDriver app = new AppDriver();

    /** Each test starts as a fresh install would: nobody logged in (the session is static in the test JVM). */
    @Before
    public void loggedOut() {
        UserSession.clearInstance();
    }

    @Test
    public void logsOutFromTheSettings() {
        app.run("home");
        app.run("click rb_my");
        app.run("type username_edit 13800138000");
        app.run("type password_edit abc12345");
        app.run("click login");
        assertTrue(UserSession.isLoggedIn());
        app.run("click toolbar_right_image");
        assertTrue(app.current() instanceof SettingActivity);
        app.run("click btn_sign_out");
        app.run("click \"确定\"");
        assertTrue(app.current() instanceof HomeGroupActivity);
        assertFalse(UserSession.isLoggedIn());
        // the "my" tab asks for a login again
        app.run("click rb_my");
        assertTrue(app.current() instanceof LoginActivity);
    }
}
