/*
 * Click listener tied to one FaceVerifyFailedActivity, keeping that activity so its handler can
 * act on the screen.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import android.view.View;

import com.edog.ELibrary;

final class FaceVerifyFailedActivity$1 implements View.OnClickListener {
    final FaceVerifyFailedActivity activity;

    static {
        // Runs once when the class is initialized, before any listener exists.
        ELibrary.getLibrary().i1("NjYx");
    }

    FaceVerifyFailedActivity$1(FaceVerifyFailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
