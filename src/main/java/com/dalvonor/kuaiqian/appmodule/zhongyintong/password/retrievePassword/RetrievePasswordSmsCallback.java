/*
 * Handles a String reply for RetrievePasswordPresenter. The result is cast and given to the base
 * task, and the presenter's view, if set, is then told onSuccess. Its class initializer passes a
 * fixed string to ELibrary once.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class RetrievePasswordSmsCallback extends AbstractCallbackTask {

    final RetrievePasswordPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTM4OA==");
    }

    RetrievePasswordSmsCallback(RetrievePasswordPresenter owner, UiCallback uiCallback) {
        super(uiCallback, false);
        presenter = owner;
    }

    @Override
    public final void onResult(Object result) {
        // A non-String result throws ClassCastException here; null casts fine and reaches the base
        // task.
        super.onResult((String) result);
        // With no view, the result still reaches the base task and the UI is left alone.
        if (presenter.view != null) {
            presenter.view.onSuccess();
        }
    }

    @Override
    public final void onError(String errorMsg, RequestWrapper request) {
    }
}
