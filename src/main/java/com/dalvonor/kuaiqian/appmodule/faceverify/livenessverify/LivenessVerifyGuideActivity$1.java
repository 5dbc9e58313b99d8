/*
 * Runnable bound to one LivenessVerifyGuideActivity, so code posted through it runs against that
 * screen.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.edog.ELibrary;

final class LivenessVerifyGuideActivity$1 implements Runnable {
    final LivenessVerifyGuideActivity activity;

    static {
        ELibrary.getLibrary().i1("NjUx");
    }

    LivenessVerifyGuideActivity$1(LivenessVerifyGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
    }
}
