package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * Handles a String reply for RetrievePasswordPresenter. The result is cast and passed to the base
 * task, then the presenter's view, if set, gets showProgress and then onSuccess. Its class
 * initializer passes a fixed string to ELibrary once.
 */
final class RetrievePasswordSubmitCallback extends AbstractCallbackTask {

    final RetrievePasswordPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTM4Nw==");
    }

    RetrievePasswordSubmitCallback(RetrievePasswordPresenter owner, UiCallback uiCallback) {
        super(uiCallback, false);
        presenter = owner;
    }

    @Override
    public final void onResult(Object result) {
        // The cast comes first, so a wrong type fails before any view call.
        super.onResult((String) result);
        if (presenter.view != null) {
            // showProgress is not declared in RetrievePasswordView, so it comes through
            // UiCallback. It returns before onSuccess is called.
            presenter.view.showProgress();
            presenter.view.onSuccess();
        }
    }

    @Override
    public final void onError(String errorMsg, RequestWrapper request) {
    }
}
