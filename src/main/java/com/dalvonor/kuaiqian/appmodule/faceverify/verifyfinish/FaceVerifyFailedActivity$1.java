package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.view.View;

import com.edog.ELibrary;

/**
 * Handler for the retry button. It finishes the failure page with RESULT_OK and a restartVerify
 * extra set to true, which lets the caller tell a retry apart from the success page's OK result,
 * since that result carries no such extra.
 */
final class FaceVerifyFailedActivity$1 implements View.OnClickListener {
    final FaceVerifyFailedActivity activity;

    static {
        ELibrary.getLibrary().i1("MTAyMA==");
    }

    FaceVerifyFailedActivity$1(FaceVerifyFailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("restartVerify", true);
        activity.setResult(android.app.Activity.RESULT_OK, intent);
        activity.finish();
    }
}
