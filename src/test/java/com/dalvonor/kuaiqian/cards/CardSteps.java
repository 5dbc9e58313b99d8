package com.dalvonor.kuaiqian.cards;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

/** The steps the card tests share: home, log in through the my tab's login screen, back to the home tab. */
final class CardSteps {

    /** The seeded real-name account (GatewayState): two bound cards, ICBC (the security card) and CMB. */
    static final String PHONE = "13900139000";
    static final String PASSWORD = "abc12345";

    private CardSteps() {
    }

    static AppDriver loggedInAtHome() {
        return loggedInAtHome(PHONE);
    }

    static AppDriver loggedInAtHome(String phone) {
        // each test starts logged out against a fresh stand-in
        UserSession.clearInstance();
        AppDriver.resetGateway();
        AppDriver app = new AppDriver();
        app.logIn(phone, PASSWORD);
        app.run("click rb_wallet");
        return app;
    }
}
