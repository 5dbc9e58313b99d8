/*
 * Handler bound to one LivenessVerifyGuideActivity; messages it receives are handled with that
 * activity in reach.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

final class LivenessVerifyGuideActivity$2 extends Handler {
    final LivenessVerifyGuideActivity activity;

    static {
        ELibrary.getLibrary().i1("NjUy");
    }

    LivenessVerifyGuideActivity$2(LivenessVerifyGuideActivity activity) {
        // No Handler constructor is called explicitly, so the implicit no-argument one binds it to
        // the creating thread's Looper and throws if that thread has none.
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
    }
}
