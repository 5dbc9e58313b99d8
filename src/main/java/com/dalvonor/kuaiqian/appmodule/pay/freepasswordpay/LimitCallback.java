/*
 * Carries the reply to a one-trade limit save back to the limit screen through the presenter's
 * view field. On success the response, cast to ResponseM149, goes to BusinessCallback before
 * dismissProgress. On error the message and response go to BusinessCallback before showError.
 */
package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import com.dalvonor.kuaiqian.data.model.response.ResponseM149;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

final class LimitCallback extends BusinessCallback {
    private final LimitPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTEyNw==");
    }

    LimitCallback(LimitPresenter presenter, PageView pageView) {
        super(pageView, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object response) {
        // A reply of any other type throws ClassCastException here.
        super.onResult((ResponseM149) response);
        presenter.view.dismissProgress();
    }

    @Override
    public final void onError(String message, BaseResponse response) {
        super.onError(message, response);
        presenter.view.showError();
    }
}
