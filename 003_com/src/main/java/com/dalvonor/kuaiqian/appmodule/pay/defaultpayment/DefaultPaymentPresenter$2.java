/*
 * Callback for a request that also answers with a BankListResponse; the base class handles the
 * result and then the view is told through onPayComplete, without reading the response's fields.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import com.dalvonor.kuaiqian.data.model.response.BankListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class DefaultPaymentPresenter$2 extends AbstractCallbackTask {
    final DefaultPaymentPresenter presenter;

    DefaultPaymentPresenter$2(DefaultPaymentPresenter presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(final Object obj) {
        super.onResult((BankListResponse) obj);
        // The view gets a signal only and no data, so the screen must load its own state again if
        // it needs it.
        presenter.view.onPayComplete();
    }
}
