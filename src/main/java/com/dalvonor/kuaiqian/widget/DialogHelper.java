package com.dalvonor.kuaiqian.widget;

import android.app.Dialog;

/**
 * Dialog helpers of part 001's screens.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Closes the dialog when it shows. */
    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
