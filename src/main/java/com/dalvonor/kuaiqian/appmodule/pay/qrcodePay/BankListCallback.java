/*
 * Ties a bank-list (M215) request to PaymentPollingPresenter. After the base callback has handled
 * a result, and also on any error, it calls the presenter's showError, which passes on to the
 * view's showError.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.data.model.response.ResponseM215;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

    final class BankListCallback extends BusinessCallback
    {

        static
        {
            ELibrary.getLibrary().i1("MTE1OQ==");
        }

        @Override
        public final void onResult(Object result)
        {
            // The cast requires the result to be a ResponseM215; any other type throws
            // ClassCastException before showError is reached.
            super.onResult((ResponseM215) result);
            presenter.showError();
        }

        @Override
        public final void onError(String errorMsg, BaseResponse errorResponse)
        {
            presenter.showError();
        }

        @Override
        public final void onError(String errorMsg, Object errorResponse)
        {
            // The untyped overload casts and delegates, so both error paths end in showError.
            onError(errorMsg, (BaseResponse) errorResponse);
        }

        final PaymentPollingPresenter presenter;

        BankListCallback(PaymentPollingPresenter owner, PageView pageView)
        {
            super(pageView);
            presenter = owner;
        }
    }
