/*
 * Polling callback for CountdownPresenter. Each order-info result re-enables resending, and once
 * the status is final the callback stops the presenter and forwards the response to its result
 * view. The base task is given false as a second flag, and untyped error requests are narrowed to
 * RequestWrapper before they reach the typed onError.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import com.dalvonor.kuaiqian.data.model.response.OrderInfoResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;

final class CountdownPresenter$1 extends AbstractCallbackTask {

    final CountdownPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTQwMQ==");
    }

    CountdownPresenter$1(CountdownPresenter presenter, UiCallback callback) {
        super(callback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        OrderInfoResponse response = (OrderInfoResponse) result;
        super.onResult(response);
        // Set on every reply, final or not, so that resending is allowed again after any answer.
        presenter.canResend = true;
        // Statuses "0" and "3" keep polling; any other status is final
        if (StringUtils.isNotEmpty(response.orderStatus) && !"0".equals(response.orderStatus) && !"3".equals(response.orderStatus)) {
            // onCancel runs before the view gets the response. A null or empty status, like "0" or
            // "3", skips both calls.
            presenter.onCancel();
            presenter.view.onResult(response);
        }
    }

    @Override
    public final void onError(String errorMsg, RequestWrapper request) {
    }

    @Override
    public final void onError(String errorMsg, Object request) {
        // A request that is not a RequestWrapper throws ClassCastException here.
        onError(errorMsg, (RequestWrapper) request);
    }
}
