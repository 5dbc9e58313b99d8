package com.dalvonor.kuaiqian.wealth;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialAccountActivity;

import gateway.GatewayServer;
import gateway.GatewayState;

import static org.junit.Assert.assertTrue;

/** The steps the investment account's jobs share: the real-name user with a pay password, on the account's page. */
final class InvestSteps {

    /** The seeded real-name account: balance 12,880.50, 5,000.00 in the investment account (kll). */
    static final String PHONE = "13900139000";
    static final String PAY_PASSWORD = "135790";

    private InvestSteps() {
    }

    /**
     * A fresh stand-in where the user has a pay password (and, unless withSecurityCard, no security card),
     * logged in, then my > my wealth > 快利来.
     */
    static AppDriver onAccountPage(boolean withSecurityCard) {
        AppDriver.resetGateway();
        user().payPassword = PAY_PASSWORD;
        for (GatewayState.Card c : user().cards) {
            c.safeCard = withSecurityCard && "C0001".equals(c.id);
        }
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(PHONE, "abc12345");
        app.run("click rb_my");
        app.run("click fv_finance_assets");
        app.run("click fiv_kll");
        assertTrue(app.current() instanceof FinancialAccountActivity);
        return app;
    }

    static GatewayState.Account user() {
        return GatewayServer.state().account(PHONE);
    }

    static String kll() {
        return user().holdings.get("kll").toPlainString();
    }
}
