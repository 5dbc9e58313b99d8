/*
 * Confirm-button listener for the result screen. A tap runs the activity's onBackPressed, so
 * confirm and Back both end the screen the same way, with RESULT_OK.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.result;

import android.view.View;

import com.edog.ELibrary;

final class ConfirmClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTAwMw==");
    }

    final SecurityCardResultActivity activity;

    ConfirmClickListener(SecurityCardResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
