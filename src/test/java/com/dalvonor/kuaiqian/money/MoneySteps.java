package com.dalvonor.kuaiqian.money;


import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;



import gateway.GatewayServer;
import gateway.GatewayState;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The steps the money tests share: the real-name user logged in, the balance page, the pay keypad. */
final class MoneySteps {

    /** The seeded real-name account (GatewayState): two cards, balance 12,880.50. */
    static final String PHONE = "13900139000";
    static final String PASSWORD = "abc12345";
    static final String PAY_PASSWORD = "135790";

    private MoneySteps() {
    }

    /** A fresh stand-in with the user's pay password set, then home and the password login. */
    static AppDriver loggedIn() {
        return loggedIn(PHONE);
    }

    static AppDriver loggedIn(String phone) {
        AppDriver.resetGateway();
        user().payPassword = PAY_PASSWORD;
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(phone, PASSWORD);
        return app;
    }

    /** Logged in, then the "my" tab's account balance page. */
    static AppDriver onBalancePage() {
        AppDriver app = loggedIn();
        app.run("click fv_accountBalance");
        return app;
    }

    static GatewayState.Account user() {
        return GatewayServer.state().account(PHONE);
    }

    /** On the pay password page: taps the password box, the digits on its keypad, then confirm. */
    static void enterPayPassword(AppDriver app) {
        com.dalvonor.kuaiqian.pay.CashierSteps.verifyPayPassword(app, PAY_PASSWORD);
    }

    /** Taps the digits on the shuffled pay keypad shown last. */
    static void typePayPassword(AppDriver app, String digits) {
        com.dalvonor.kuaiqian.pay.CashierSteps.typePayPassword(app, digits);
    }
}
