package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.view.View;

import com.edog.ELibrary;

/**
 * Button handler for the success page. It finishes the page with RESULT_OK and no data intent,
 * unlike the failure page's retry, which adds restartVerify.
 */
final class FaceVerifySuccessActivity$1 implements View.OnClickListener {
    final FaceVerifySuccessActivity activity;

    static {
        ELibrary.getLibrary().i1("MTAyMw==");
    }

    FaceVerifySuccessActivity$1(FaceVerifySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }
}
