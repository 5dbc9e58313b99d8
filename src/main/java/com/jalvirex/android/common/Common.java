package com.jalvirex.android.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Small UI helpers of the account-opening screens.
 */
public final class Common {

    private Common() {
    }

    /** A short toast; an empty message or a missing context shows nothing. */
    public static void tips(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
