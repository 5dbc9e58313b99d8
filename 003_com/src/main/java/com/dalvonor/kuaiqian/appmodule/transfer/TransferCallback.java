/*
 * Callback for the card-detail request made for the transfer presenter. On success it hands the
 * CardDetail to the base task, hides loading, then calls setLoading(true) on the presenter's view.
 * On error it passes the error on and hides loading.
 */
package com.dalvonor.kuaiqian.appmodule.transfer;

import com.dalvonor.kuaiqian.data.model.CardDetail;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class TransferCallback extends AbstractCallbackTask {
    final TransferPresenterImpl presenter;

    static {
        ELibrary.getLibrary().i1("MTMxNg==");
    }

    TransferCallback(TransferPresenterImpl presenter, UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object o) {
        super.onResult((CardDetail) o);
        presenter.view.hideLoading();
        presenter.view.setLoading(true);
    }

    @Override
    public final void onError(String errCode, RequestWrapper request) {
        super.onError(errCode, request);
        presenter.view.hideLoading();
    }

    @Override
    public final void onError(String errCode, Object o) {
        // Casts to RequestWrapper and calls the overload above, so both error paths hide loading;
        // a non-RequestWrapper object throws ClassCastException.
        onError(errCode, (RequestWrapper) o);
    }
}
