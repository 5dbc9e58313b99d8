package com.dalvonor.kuaiqian.support;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.ui.life.QuickPayActivity;
import com.dalvonor.kuaiqian.ui.life.QuickPaySecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Part 001's request layer: a 001 screen whose request the server refuses for want of a login (R63)
 * opens the login, and after it sends the request again (here the pay-a-person member lookup).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFirstTest {

    @Test
    public void asksForTheLoginThenSendsAgain() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn("13800138000", "abc12345");
        app.run("click rb_wallet");
        app.run("click \"快速付款\"");
        assertTrue(app.current() instanceof QuickPayActivity);
        // the app's session is gone (as after a log-out elsewhere): the next request carries no token
        UserSession.clearInstance();
        app.run("type at_mobile_number 13900139000");
        app.run("click btn_mobile_confirm");
        assertTrue(app.current() instanceof LoginActivity);
        app.run("type username_edit 13800138000");
        app.run("type password_edit abc12345");
        app.run("click login");
        assertTrue(UserSession.isLoggedIn());
        assertTrue(app.current() instanceof QuickPaySecondActivity);
    }
}
