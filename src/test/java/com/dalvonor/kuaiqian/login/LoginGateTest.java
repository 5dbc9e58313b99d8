package com.dalvonor.kuaiqian.login;

import android.widget.RadioButton;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The "my" tab needs a session: it opens the login page; leaving it keeps the tab closed. */
@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    private final AppDriver app = new AppDriver();

    /** Each test starts as a fresh install would: nobody logged in (the session is static in the test JVM). */
    @Before
    public void loggedOut() {
        UserSession.clearInstance();
    }

    @Test
    public void leavingTheLoginPageKeepsTheFormerTab() {
        app.run("home");
        app.run("click rb_my");
        assertTrue(app.current() instanceof LoginActivity);
        app.run("back");
        assertTrue(app.current() instanceof HomeGroupActivity);
        assertFalse(((RadioButton) app.view("rb_my")).isChecked());
        assertTrue(((RadioButton) app.view("rb_wallet")).isChecked());
    }

    @Test
    public void afterLoginTheMyTabOpens() {
        app.run("home");
        app.run("click rb_my");
        app.run("type username_edit 13900139000");
        app.run("type password_edit abc12345");
        app.run("click login");
        assertTrue(app.current() instanceof HomeGroupActivity);
        assertTrue(((RadioButton) app.view("rb_my")).isChecked());
    }
}
