package com.dalvonor.kuaiqian.framework.core;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps a page's contents out of screenshots and the recent-apps preview. */
public final class SecureWindow {
    private SecureWindow() {
    }

    public static void setSecureFlag(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
