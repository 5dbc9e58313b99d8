/*
 * Shows a non-cancelable failure message on the UI thread when liveness detection fails, then
 * hands the button's click to FailureDialogListener with this runnable and the dialog.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import android.app.AlertDialog;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

/**
 * Posted to the UI thread when liveness detection fails.
 */
final class FailureRunnable implements Runnable {
    final LivenessVerifyActivity activity;

    static {
        ELibrary.getLibrary().i1("NjUw");
    }

    FailureRunnable(LivenessVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(R.string.liveness_failed_name)
                .setPositiveButton(R.string.text_known, null).setCancelable(false).create();
        dialog.show();
        // The listener is attached after show(), because getButton returns the button only once
        // the dialog has been shown; setting it directly replaces the builder's default
        // dismiss-on-click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new FailureDialogListener(this, dialog));
    }
}
