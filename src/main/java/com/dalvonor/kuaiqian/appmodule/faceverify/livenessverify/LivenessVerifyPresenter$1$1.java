/*
 * Callback task created inside the presenter's submit Runnable. It passes the UI callback and
 * false to AbstractCallbackTask and keeps the Runnable, so its result and error handlers can reach
 * the captured face data and identity strings.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class LivenessVerifyPresenter$1$1 extends AbstractCallbackTask {
    final LivenessVerifyPresenter$1 runnable;

    static {
        ELibrary.getLibrary().i1("NjU3");
    }

    LivenessVerifyPresenter$1$1(LivenessVerifyPresenter$1 outerRunnable, UiCallback uiCallback) {
        super(uiCallback, false);
        this.runnable = outerRunnable;
    }

    @Override
    public final void onResult(Object object) {
    }

    /**
     * Receives the error code together with the RequestWrapper of the request that failed.
     */
    @Override
    public final void onError(String errorCode, RequestWrapper request) {
    }
}
