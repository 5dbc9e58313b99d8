package com.dalvonor.kuaiqian.ui.password;

import android.app.Activity;

/**
 * Asks the pay password for an amount; the answer comes back under request code 8085.
 */
public final class PayPasswordLauncher {

    private PayPasswordLauncher() {
    }

    public static void launch(Activity activity, String amount, String message) {
        PasswordDialog.show(activity, amount, message);
    }
}
