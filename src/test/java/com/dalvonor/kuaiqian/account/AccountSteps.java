package com.dalvonor.kuaiqian.account;

import com.dalvonor.kuaiqian.AppDriver;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;

/** The steps the account jobs share: start at home and log in through the app's login screen. */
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

    /** The user allows every permission the app asks for (camera, storage...). */
    static void allowAll() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        try {
            org.robolectric.Shadows.shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(
                    app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row of a list (ListView, ExpandableListView) that shows this text. */
    static void clickRow(AppDriver app, String text) {
        android.view.View v = app.view("\"" + text + "\"");
        while (!(v.getParent() instanceof android.widget.AdapterView)) {
            v = (android.view.View) v.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        app.settle();
    }

    static AppDriver loggedInOnMyTab() {
        return loggedInOnMyTab(PHONE, PASSWORD);
    }
}
