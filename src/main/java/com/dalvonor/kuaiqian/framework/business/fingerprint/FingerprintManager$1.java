/*
 * A TaskStep tied to one FingerprintManager and one Activity, both final and fixed at
 * construction, so the step holds them for its whole lifetime. It overrides TaskStep's onStart and
 * onFinish hooks and keeps a started flag.
 */
package com.dalvonor.kuaiqian.framework.business.fingerprint;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.edog.ELibrary;

final class FingerprintManager$1
extends TaskStep {
    boolean started;
    final FingerprintManager manager;
    final Activity activity;

    static {
        ELibrary.getLibrary().i1("MTY3MA==");
    }
    
    FingerprintManager$1(final FingerprintManager manager, final Activity activity) {
        super();
        this.manager = manager;
        this.activity = activity;
    }
    
    @Override
    public final void onStart() {
    }
    
    @Override
    public final void onFinish() {
    }
}
