/*
 * Click listener for the guide screen, which creates the permission requester in
 * LivenessVerifyGuideActivity$3$1 that keeps a reference back to it.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import android.view.View;

import com.edog.ELibrary;

final class LivenessVerifyGuideActivity$3 implements View.OnClickListener {
    final LivenessVerifyGuideActivity activity;

    static {
        ELibrary.getLibrary().i1("NjU0");
    }

    LivenessVerifyGuideActivity$3(LivenessVerifyGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
