/*
 * Callback task held by LivenessVerifyPresenter. It passes the UI callback and false to
 * AbstractCallbackTask and keeps the presenter, so the result and error handlers can reach it.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class LivenessVerifyPresenter$2 extends AbstractCallbackTask {
    final LivenessVerifyPresenter presenter;

    static {
        ELibrary.getLibrary().i1("NjU5");
    }

    LivenessVerifyPresenter$2(LivenessVerifyPresenter presenter, UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object object) {
    }

    /**
     * Receives the error code and the RequestWrapper of the request that failed.
     */
    @Override
    public final void onError(String errorCode, RequestWrapper request) {
    }
}
