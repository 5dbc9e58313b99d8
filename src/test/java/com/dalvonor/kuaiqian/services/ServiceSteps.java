package com.dalvonor.kuaiqian.services;

import android.view.View;

import com.dalvonor.kuaiqian.AppDriver;

import gateway.GatewayServer;
import gateway.GatewayState;


/** Steps the service tests share: the real-name user logged in with a pay password, the pay keypad. */
final class ServiceSteps {

    static final String PHONE = "13900139000";
    static final String PAY_PASSWORD = "135790";

    private ServiceSteps() {
    }

    static AppDriver loggedIn() {
        AppDriver.resetGateway();
        GatewayServer.state().account(PHONE).payPassword = PAY_PASSWORD;
        AppDriver app = new AppDriver();
        app.logIn(PHONE, "abc12345");
        return app;
    }

    static GatewayState.Account user() {
        return GatewayServer.state().account(PHONE);
    }

    /** Taps the digits on the pay keypad that the password page shows. */
    static void typePayPassword(AppDriver app, String digits) {
        // a tap on the password boxes (where the page has them) brings the keypad up a moment later
        View boxes = app.current().findViewById(com.dalvonor.kuaiqian.R.id.flOne);
        if (boxes != null && boxes.isShown()) {
            app.run("click flOne");
        }
        app.run("wait 500");
        com.dalvonor.kuaiqian.pay.CashierSteps.typePayPassword(app, digits);
    }
}
