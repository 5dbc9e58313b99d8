/*
 * Handles the payment-detail response for a result screen. It hides progress, then maps business
 * type "1" to processing, "2" to success and "3" to failure on the presenter's ResultView. Any
 * other value shows a cached error text and calls onError.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import com.dalvonor.kuaiqian.data.model.response.GeneralPayDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class ScanCodePresenter$1 extends AbstractCallbackTask {
    final ScanCodePresenter presenter;

    static {
        ELibrary.getLibrary().i1("OTQy");
    }

    @Override
    public final void onResult(Object result) {
        GeneralPayDetailResponse response = (GeneralPayDetailResponse)result;
        super.onResult(response);
        // Progress is hidden before dispatch, so every branch, including the error branch, ends
        // the loading state.
        presenter.resultView.hideProgress();
        if ("1".equals(response.businessType)) {
            presenter.resultView.onProcessing(response);
        } else if ("2".equals(response.businessType)) {
            presenter.resultView.onSuccess(response);
        } else if ("3".equals(response.businessType)) {
            presenter.resultView.onFailure(response);
        } else {
            // The text is looked up by key in OmsTextCache and shown before onError runs.
            presenter.resultView.showMessage(OmsTextCache.getText("BC000T000033"));
            presenter.resultView.onError();
        }
    }

    public final void onFailure(final String code, final RequestWrapper request) {
    }

    @Override
    public final void onError(String code, RequestWrapper error) {
        // Routes framework errors into the same failure handler that the typed overload uses.
        onFailure(code, error);
    }

    public ScanCodePresenter$1(ScanCodePresenter presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }
}
