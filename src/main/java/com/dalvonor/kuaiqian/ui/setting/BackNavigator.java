package com.dalvonor.kuaiqian.ui.setting;

import android.app.Activity;

import com.dalvonor.kuaiqian.IApplication;

/**
 * Goes back to the app's start (home) screen, closing the screens above it.
 */
public final class BackNavigator {

    private BackNavigator() {
    }

    public static void returnToStart(Activity activity) {
        IApplication.startHomeActivity(activity);
    }
}
