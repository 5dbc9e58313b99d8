/*
 * Implements RealNameGuard.GuardCallback's onPass and onFail for a PayResultTask. It keeps the
 * task and a BaseActivity so either outcome can act on them.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.task;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.device.RealNameGuard;
import com.edog.ELibrary;

final class PayGuardCallback implements RealNameGuard.GuardCallback {

    private final PayResultTask task;
    private final BaseActivity activity;

    static {
        ELibrary.getLibrary().i1("MTgxNQ==");
    }

    PayGuardCallback(final PayResultTask task, final BaseActivity activity) {

        this.task = task;
        this.activity = activity;
    }

    @Override
    public final void onPass() {

    }

    @Override
    public final void onFail() {

    }

}
