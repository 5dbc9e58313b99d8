package com.dalvonor.kuaiqian.wealth;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialAccountActivity;

import gateway.GatewayServer;
import gateway.GatewayState;

import static org.junit.Assert.assertTrue;

/**
 * The steps the wealth tests share: the real-name user with a pay password, on the investment account's page;
 * a fresh app on the fixed-term page's tabs; the text shown in a view.
 */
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
        return onAccountPage(withSecurityCard, PAY_PASSWORD);
    }

    /** The same with this pay password (null: none set yet). */
    static AppDriver onAccountPage(boolean withSecurityCard, String payPassword) {
        AppDriver.resetGateway();
        user().payPassword = payPassword;
        for (GatewayState.Card c : user().cards) {
            c.safeCard = withSecurityCard && "C0001".equals(c.id);
        }
        UserSession.clearInstance();
        com.dalvonor.kuaiqian.config.AppConfig.setSecurityCardLoaded(false);
        AppDriver app = new AppDriver();
        app.logIn(PHONE, "abc12345");
        app.run("click rb_my");
        app.run("click fv_finance_assets");
        app.run("click fiv_kll");
        assertTrue(app.current() instanceof FinancialAccountActivity);
        return app;
    }

    /** A fresh stand-in and a fresh app, no one logged in. */
    static AppDriver freshApp() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        return new AppDriver();
    }

    /** Logged in, my > my wealth > 定期, then the tab of this name (认购中, 转让记录). */
    static void openFixedTab(AppDriver app, String phone, String tab) {
        app.logIn(phone, "abc12345");
        app.run("click fv_finance_assets");
        app.run("click fiv_fixing_finance");
        app.run("click \"" + tab + "\"");
        app.run("wait 1000");
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    static GatewayState.Account user() {
        return user(PHONE);
    }

    static GatewayState.Account user(String phone) {
        return GatewayServer.state().account(phone);
    }

    static String kll() {
        return user().holdings.get("kll").toPlainString();
    }
}
