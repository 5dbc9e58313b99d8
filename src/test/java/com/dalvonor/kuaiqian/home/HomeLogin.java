package com.dalvonor.kuaiqian.home;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import static org.junit.Assert.assertTrue;

/** Logs in through the UI as every test does (AppDriver.logIn), then shows the wallet tab. */
final class HomeLogin {

    private HomeLogin() {
    }

    static void login(AppDriver app, String phone, String password) {
        app.logIn(phone, password);
        app.run("click rb_wallet");
        assertTrue("logged in", UserSession.isLoggedIn());
        assertTrue("back on the home page", app.current() instanceof HomeGroupActivity);
    }
}
