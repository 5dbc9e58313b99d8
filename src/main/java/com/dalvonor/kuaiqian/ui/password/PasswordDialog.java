package com.dalvonor.kuaiqian.ui.password;

import android.app.Activity;

import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerifyWithInfo;

/**
 * Asks for the pay password for an amount; the screen answers the caller with request code 8085.
 */
public final class PasswordDialog {

    private PasswordDialog() {
    }

    public static void show(Activity activity, String amount, String message) {
        PayPswVerifyWithInfo.start(activity, amount, message, null);
    }
}
