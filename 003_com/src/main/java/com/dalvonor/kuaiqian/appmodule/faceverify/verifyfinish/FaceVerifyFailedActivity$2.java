/*
 * Second click listener for FaceVerifyFailedActivity, holding the activity it was created for so
 * its handler can reach that screen.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.view.View;

import com.edog.ELibrary;

final class FaceVerifyFailedActivity$2 implements View.OnClickListener {
    final FaceVerifyFailedActivity activity;

    static {
        ELibrary.getLibrary().i1("NjYy");
    }

    FaceVerifyFailedActivity$2(FaceVerifyFailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
