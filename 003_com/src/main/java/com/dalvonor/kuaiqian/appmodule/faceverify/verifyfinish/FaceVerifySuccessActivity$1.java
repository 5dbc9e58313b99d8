/*
 * Click listener tied to one FaceVerifySuccessActivity, keeping the activity so its handler can
 * act on that screen.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.view.View;

import com.edog.ELibrary;

final class FaceVerifySuccessActivity$1 implements View.OnClickListener {
    final FaceVerifySuccessActivity activity;

    static {
        ELibrary.getLibrary().i1("NjY0");
    }

    FaceVerifySuccessActivity$1(FaceVerifySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
