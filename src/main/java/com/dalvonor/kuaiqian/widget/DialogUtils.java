package com.dalvonor.kuaiqian.widget;

import android.app.Dialog;

/**
 * Part 001's dialog helpers.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** Closes the dialog if it is showing. */
    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
