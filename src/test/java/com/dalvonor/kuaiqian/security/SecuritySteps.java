package com.dalvonor.kuaiqian.security;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;

import gateway.GatewayServer;

/** Steps the security jobs share. */
public final class SecuritySteps {

    /** The seeded real-name account. */
    static final String PHONE = "13900139000";
    static final String PASSWORD = "abc12345";

    private static final int[] KEYS = {R.id.button10Id, R.id.button01Id, R.id.button02Id, R.id.button03Id,
            R.id.button04Id, R.id.button05Id, R.id.button06Id, R.id.button07Id, R.id.button08Id, R.id.button09Id};

    private SecuritySteps() {
    }

    /** A fresh stand-in, logged out, then home and the password login. */
    static AppDriver loggedIn(String phone) {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(phone, PASSWORD);
        return app;
    }

    /** Taps the digits on the pop-up number pad of the six-box password field on screen. */
    public static void typeOnPad(AppDriver app, String digits) {
        EncryptionKeyboardView field = AppDriver.find(app.current().getWindow().getDecorView(), EncryptionKeyboardView.class);
        for (char c : digits.toCharArray()) {
            field.keyboard.getContentView().findViewById(KEYS[c - '0']).performClick();
        }
        app.settle();
    }
}
