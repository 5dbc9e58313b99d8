package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * Shows and closes plain dialogs.
 */
public final class DialogUtils extends DialogBase {

    private DialogUtils() {
    }

    /** Null-safe; does nothing when the dialog is not showing. */
    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Shows view as the whole content of a non-cancelable dialog and returns the dialog. */
    public static AlertDialog showDialogView(Context context, View view) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        dialog.show();
        return dialog;
    }

    /**
     * A non-cancelable dialog with a confirm button and, when cancel is not empty, a cancel
     * button. Nothing is shown for a finishing activity.
     */
    public static AlertDialog showConfirmDialog(Activity activity, String title, String message, String confirm,
                                                DialogInterface.OnClickListener confirmListener, String cancel,
                                                DialogInterface.OnClickListener cancelListener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(confirm, confirmListener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, cancelListener);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
