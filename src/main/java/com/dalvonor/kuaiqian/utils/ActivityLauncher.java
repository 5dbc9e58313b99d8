package com.dalvonor.kuaiqian.utils;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.retrieve.RetrievePayPasswordActivity;

/**
 * Part 001's shortcuts to screens of the built app.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /** Opens the built retrieve-pay-password flow; it answers RESULT_OK once the password is reset. */
    public static void startRetrievePassword(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RetrievePayPasswordActivity.class), requestCode);
    }
}
