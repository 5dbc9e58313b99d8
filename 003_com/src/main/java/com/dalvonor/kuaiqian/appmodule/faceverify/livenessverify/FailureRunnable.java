package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.edog.ELibrary;

/**
 * Posted to the UI thread when liveness detection fails.
 */
final class FailureRunnable implements Runnable {
    final LivenessVerifyActivity activity;

    static {
        ELibrary.getLibrary().i1("NjUw");
    }

    FailureRunnable(LivenessVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
    }
}
