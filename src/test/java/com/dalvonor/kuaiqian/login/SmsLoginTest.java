package com.dalvonor.kuaiqian.login;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The SMS tab sends a code (M293) and logs in with it (M321), then the checks run and "my" opens. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    private final AppDriver app = new AppDriver();

    /** Each test starts as a fresh install would: nobody logged in (the session is static in the test JVM). */
    @Before
    public void loggedOut() {
        UserSession.clearInstance();
    }

    private void openSmsTab(String phone) {
        app.run("home");
        app.run("click rb_my");
        assertTrue(app.current() instanceof LoginActivity);
        app.run("click \"短信登录\"");
        app.run("type et_phone " + phone);
        app.run("click tv_send");
    }

    @Test
    public void logsInWithTheCodeSentToThePhone() {
        openSmsTab("13800138000");
        app.run("code et_validate_code 13800138000");
        app.run("click btn_sms_login");
        assertTrue(app.current() instanceof HomeGroupActivity);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("13800138000", UserSession.getInstance().content);
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        // another account than the test above: a code is sent to a phone at most once a minute
        openSmsTab("13900139000");
        String code = GatewayServer.state().lastSmsCode("13900139000");
        app.run("type et_validate_code " + ("000000".equals(code) ? "111111" : "000000"));
        app.run("click btn_sms_login");
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("验证码错误", app.toast());
        assertFalse(UserSession.isLoggedIn());
    }
}
