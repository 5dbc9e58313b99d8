/*
 * Forwards a successful order-reference response to the presenter's OrderView after the base task
 * has processed it.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import com.dalvonor.kuaiqian.data.model.response.OrderReferenceResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class ScanCodePresenter$2 extends AbstractCallbackTask {
    final ScanCodePresenter presenter;

    @Override
    public final void onResult(Object result) {
        OrderReferenceResponse response = (OrderReferenceResponse)result;
        super.onResult(response);
        // orderView is set only by the OrderView constructor; after the other constructor it is
        // null, and this line throws NullPointerException.
        presenter.orderView.showOrder(response);
    }

    ScanCodePresenter$2(ScanCodePresenter presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }
}
