package com.dalvonor.kuaiqian.account;

import com.dalvonor.kuaiqian.AppDriver;

import gateway.GatewayServer;

/** The steps the account jobs share: start at home and log in through the app's login screen. */
final class AccountSteps {

    /** The seeded real-name account (GatewayState): level II, balance 12,880.50. */
    static final String PHONE = "13900139000";
    static final String PASSWORD = "abc12345";

    private AccountSteps() {
    }

    /** A fresh stand-in, then home, the "my" tab (which asks to log in) and the password login. */
    static AppDriver loggedInOnMyTab(String phone, String password) {
        GatewayServer.reset();
        AppDriver app = new AppDriver();
        app.run("home");
        app.run("click rb_my");
        app.run("type username_edit " + phone);
        app.run("type password_edit " + password);
        app.run("click login");
        return app;
    }

    static AppDriver loggedInOnMyTab() {
        return loggedInOnMyTab(PHONE, PASSWORD);
    }
}
