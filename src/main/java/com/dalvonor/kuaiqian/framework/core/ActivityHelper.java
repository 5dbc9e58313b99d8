package com.dalvonor.kuaiqian.framework.core;

import android.app.Activity;

/** Protects a page that shows secrets (password entry): no screenshots or previews. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void apply(Activity activity) {
        SecureWindow.setSecureFlag(activity);
    }
}
