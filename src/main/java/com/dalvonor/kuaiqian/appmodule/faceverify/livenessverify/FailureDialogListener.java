/*
 * Click listener for the liveness failure AlertDialog. It dismisses the dialog, then ends the
 * screen through the activity held by the FailureRunnable.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import android.app.AlertDialog;
import android.view.View;

import com.edog.ELibrary;

final class FailureDialogListener implements View.OnClickListener {
    final FailureRunnable runnable;
    final AlertDialog dialog;

    static {
        ELibrary.getLibrary().i1("NjQ5");
    }

    FailureDialogListener(FailureRunnable runnable, AlertDialog dialog) {
        this.runnable = runnable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed first, so it is gone before onVerifyFailed finishes the activity.
        dialog.dismiss();
        runnable.activity.onVerifyFailed();
    }
}
