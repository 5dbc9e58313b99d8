package com.dalvonor.kuaiqian.home;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import static org.junit.Assert.assertTrue;

/** Logs in the way a person does from the home page: its login prompt, the login screen, back home. */
final class HomeLogin {

    private HomeLogin() {
    }

    static void login(AppDriver app, String phone, String password) {
        if (app.current() == null) {
            app.run("home");
        }
        app.run("click tv_login");
        app.run("type username_edit " + phone);
        app.run("type password_edit " + password);
        app.run("click login");
        assertTrue("logged in", UserSession.isLoggedIn());
        assertTrue("back on the home page", app.current() instanceof HomeGroupActivity);
    }
}
