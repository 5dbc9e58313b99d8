/*
 * Another click listener bound to one LivenessVerifyGuideActivity, keeping the activity so its
 * handler can reach that screen.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import android.view.View;

import com.edog.ELibrary;

final class LivenessVerifyGuideActivity$4 implements View.OnClickListener {
    final LivenessVerifyGuideActivity activity;

    static {
        ELibrary.getLibrary().i1("NjU1");
    }

    LivenessVerifyGuideActivity$4(LivenessVerifyGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
