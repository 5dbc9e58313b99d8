/*
 * Walks the login page opened from the "my" tab through four outcomes. A right password logs in
 * and returns home, and a wrong one keeps the page open with the server's message. Repeated wrong
 * ones lock the account in the gateway state, and an empty account keeps the button disabled.
 * @Before clears the static session, and openLogin() opens home and then the tab, asserting the
 * login page so each test's typing lands there.
 */
package com.dalvonor.kuaiqian.login;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;
import gateway.GatewayState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The "my" tab asks for a login; account and password log in over M320 and the tab opens. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    private final AppDriver app = new AppDriver();

    /** Each test starts as a fresh install would: nobody logged in (the session is static in the test JVM). */
    @Before
    public void loggedOut() {
        UserSession.clearInstance();
    }

    /**
     * The assertion stops a test early if the tab did not lead to the login page, instead of
     * typing into the wrong screen.
     */
    private void openLogin() {
        app.run("home");
        app.run("click rb_my");
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void logsInAndReturnsToTheMyTab() {
        openLogin();
        app.run("type username_edit 13800138000");
        app.run("type password_edit abc12345");
        app.run("click login");
        assertTrue(app.current() instanceof HomeGroupActivity);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("13800138000", UserSession.getInstance().content);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        openLogin();
        app.run("type username_edit 13800138000");
        app.run("type password_edit wrong999");
        app.run("click login");
        assertTrue(app.current() instanceof LoginActivity);
        // The toast doubles as the failure message, and only its start is compared, so text after
        // it does not matter.
        assertTrue(app.toast(), app.toast().startsWith("用户名或密码错误"));
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void fiveWrongPasswordsLockTheAccountAndOfferTheUnfreeze() {
        // A separate account is added, so locking it leaves the account the other tests log in
        // with untouched.
        GatewayServer.state().addAccount("13500135000", "abc12345", "");
        openLogin();
        app.run("type username_edit 13500135000");
        // The loop runs exactly MAX_FAILED_LOGINS times, and the lock is checked only after the
        // last try.
        for (int i = 0; i < GatewayState.MAX_FAILED_LOGINS; i++) {
            app.run("type password_edit wrong999");
            app.run("click login");
        }
        assertTrue(GatewayServer.state().account("13500135000").isLocked());
        // The lock message and the unfreeze offer are looked up on screen after the final failed
        // try.
        app.view("\"密码错误次数过多，账户已锁定\"");
        app.view("\"解冻账户\"");
        assertFalse(UserSession.isLoggedIn());
    }

    /** With the account empty the login button stays disabled: the tap sends nothing. */
    @Test
    public void emptyAccountIsRefusedBeforeSending() {
        openLogin();
        app.run("type password_edit abc12345");
        // The button is checked as disabled first, then tapped anyway, to show the tap changes
        // neither the page nor the session.
        assertFalse(app.view("login").isEnabled());
        app.run("click login");
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(UserSession.isLoggedIn());
    }
}
