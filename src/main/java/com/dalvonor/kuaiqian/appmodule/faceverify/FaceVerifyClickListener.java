/*
 * Passes any click on the face verification start button to
 * FaceVerifyMainActivity.startIdentityStep, using the activity given at construction.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify;

import android.view.View;

import com.edog.ELibrary;

final class FaceVerifyClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("OTk3");
    }


    final FaceVerifyMainActivity activity;

    FaceVerifyClickListener(FaceVerifyMainActivity activity){
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        activity.startIdentityStep();

    }


}
