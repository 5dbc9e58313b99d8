package com.dalvonor.kuaiqian.security;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

/** Steps the security tests share. */
public final class SecuritySteps {

    /** The seeded real-name account. */
    static final String PHONE = "13900139000";
    static final String PASSWORD = "abc12345";

    private SecuritySteps() {
    }

    /** A fresh stand-in, logged out, then home and the password login. */
    static AppDriver loggedIn(String phone) {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(phone, PASSWORD);
        return app;
    }

    /** Taps the six-box password field on screen, then the digits on its pop-up number pad. */
    public static void typeOnPad(AppDriver app, String digits) {
        app.run("click flOne");
        app.run("wait 300");
        com.dalvonor.kuaiqian.pay.CashierSteps.typePayPassword(app, digits);
    }
}
