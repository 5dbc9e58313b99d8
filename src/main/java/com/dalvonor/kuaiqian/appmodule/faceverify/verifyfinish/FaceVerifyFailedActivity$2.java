/*
 * Closes the failed-result page with RESULT_OK and no data, while the retry listener adds
 * restartVerify=true, so the caller can tell the two choices apart.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.view.View;

import com.edog.ELibrary;

/**
 * Second click listener for the same failed-result page, separate from FaceVerifyFailedActivity$1.
 */
final class FaceVerifyFailedActivity$2 implements View.OnClickListener {
    final FaceVerifyFailedActivity activity;

    static {
        ELibrary.getLibrary().i1("MTAyMQ==");
    }

    FaceVerifyFailedActivity$2(FaceVerifyFailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }
}
