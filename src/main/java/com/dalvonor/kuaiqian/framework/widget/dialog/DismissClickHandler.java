/*
 * Closes its held AlertDialog when a view is clicked, by passing it to a public static helper that
 * also accepts any other Dialog.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DismissClickHandler extends DialogBase implements View.OnClickListener {

    private AlertDialog dialog;

    /**
     * Null-safe, and does nothing when the dialog is not showing.
     */
    public static void dismissDialog(Dialog dialog) {
        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onClick(View v) {
        // A second click after the dialog has closed finds it not showing, so it does nothing.
        dismissDialog(dialog);
    }
}
