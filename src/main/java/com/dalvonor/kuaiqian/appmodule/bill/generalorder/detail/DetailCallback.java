/*
 * Completion handler for an order detail request. It casts the result to the order model, lets the
 * base callback handle it, then pushes it to the view held by the presenter.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class DetailCallback extends AbstractCallbackTask {

    private final DetailPresenterImpl presenter;

    DetailCallback(DetailPresenterImpl presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        // A result of another type throws ClassCastException before the base callback runs; a null
        // result passes the cast and reaches showOrderInfo as null.
        AtpGeneralOrderInfo order = (AtpGeneralOrderInfo) result;
        super.onResult(order);
        // Reads the presenter's package-private view field directly.
        this.presenter.view.showOrderInfo(order);
    }
}
