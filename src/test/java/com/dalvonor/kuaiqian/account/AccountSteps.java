package com.dalvonor.kuaiqian.account;

import com.dalvonor.kuaiqian.AppDriver;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;

/** The steps the account tests share: start at home and log in through the app's login screen. */
final class AccountSteps {

    /** The seeded real-name account (GatewayState): level II, balance 12,880.50. */
    static final String PHONE = "13900139000";
    static final String PASSWORD = "abc12345";

    private AccountSteps() {
    }

    /** A fresh stand-in and an app that starts logged out (the sandbox keeps the app's statics between tests). */
    static AppDriver freshStart() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        return new AppDriver();
    }

    /** Then home, the "my" tab (which asks to log in) and the password login. */
    static AppDriver loggedInOnMyTab(String phone, String password) {
        AppDriver app = freshStart();
        app.logIn(phone, password);
        return app;
    }

    static AppDriver loggedInOnMyTab() {
        return loggedInOnMyTab(PHONE, PASSWORD);
    }
}
