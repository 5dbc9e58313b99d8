package com.dalvonor.kuaiqian.credit;

import android.widget.ListView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;
import gateway.GatewayState;

/** The list steps the credit tests share; the wealth tab's way to the invest page. */
public final class CreditSteps {

    /** The seeded user with two fixed holdings, and the pay password the wealth tests give it. */
    static final String WEALTH_USER = "13900139000";
    static final String PAY_PASSWORD = "135790";

    private CreditSteps() {
    }

    /** A fresh stand-in and a logged-out app, the wealth user holding a pay password. */
    static AppDriver wealthApp() {
        AppDriver.resetGateway();
        // a fresh process starts logged out; the sandbox keeps the app's statics between tests
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        wealthUser().payPassword = PAY_PASSWORD;
        return app;
    }

    static GatewayState.Account wealthUser() {
        return GatewayServer.state().account(WEALTH_USER);
    }

    /**
     * The wealth tab's page opens the products on sale (BC044) through its bridge; they load 300 ms later and are laid
     * out the next frame; then the product's row: the invest page.
     */
    public static void investPage(AppDriver app, String row) {
        app.run("click rb_financial_account");
        app.run("js openBusinessHome {\"businessCode\":\"BC044\"}");
        app.run("wait 400");
        app.run("wait 100");
        investPageOf(app, row);
    }

    /** On the products on sale: the product's row, 立即购买 and the service agreement accepted: the invest page. */
    public static void investPageOf(AppDriver app, String row) {
        app.run("click \"" + row + "\"");
        app.run("click confirm");
        app.run("click button1");
    }

    /** The list's rows, without its header and footer views. */
    static int rows(AppDriver app, String listId) {
        ListView list = (ListView) app.view(listId);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
