package com.dalvonor.kuaiqian.cards;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;

/** The steps the card jobs share: home, log in through the my tab's login screen, back to the home tab. */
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

    /** Taps the row of the bound-card list whose bank name is this. */
    static void tapCard(AppDriver app, String bankName) {
        android.widget.ListView list = (android.widget.ListView) app.view("card_list");
        for (int i = 0; i < list.getCount(); i++) {
            com.dalvonor.kuaiqian.framework.business.model.BankCard card =
                    (com.dalvonor.kuaiqian.framework.business.model.BankCard) list.getItemAtPosition(i);
            if (bankName.equals(card.cardPhone)) {
                View row = list.getChildAt(i - list.getFirstVisiblePosition());
                list.performItemClick(row != null ? row : list.getAdapter().getView(i, null, list), i, i);
                app.run("show");
                return;
            }
        }
        throw new AssertionError("no card of " + bankName);
    }
}
