/*
 * Shows a non-cancellable alert with the emulator_alarm message as soon as the activity is
 * created. Only its OK button closes it, and that button also finishes the activity.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.dalvonor.kuaiqian.R;

/**
 * Warns that the app runs on an emulator (started by EmulatorCheck); closing the warning closes
 * this page.
 */
public class EmulatorAlarmDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) stops the back key and outside touches from dismissing the dialog,
        // which would otherwise leave this empty activity open.
        new AlertDialog.Builder(this)
                .setMessage(R.string.emulator_alarm)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }
}
