/*
 * Turns the verification response into a view action, each time after the base callback has run.
 * Success reports true and logs an event. The identity-error and out-of-validity codes show a
 * retry dialog with the server message, and the auth-error code reports false. Every other code
 * shows the server message as a toast.
 */
package com.dalvonor.kuaiqian.module.idcard.auth.identitycardinfo;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.core.analytics.EventTracker;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.module.idcard.data.model.response.ResponseM325;

final class IdentityVerifyCallback extends BusinessCallback<ResponseM325> {
    private final IdentityInfoPresenter presenter;

    IdentityVerifyCallback(IdentityInfoPresenter presenter, PageView view) {
        super(view, false);
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseM325 result) {
        super.onResult(result);
        presenter.view.onVerifyResult(true);
        EventTracker.onEventSimple("idcard_success");
    }


    @Override
    public void onError(String errorCode, BaseResponse emptyResponse) {
        super.onError(errorCode, emptyResponse);
        // Both codes lead to the same dialog, whose confirm button closes the confirm page with
        // RESULT_CANCELED.
        if (ResponseM325.getErrorCodeIdentityError().equals(errorCode) || ResponseM325.getErrorCodeOutValidate().equals(errorCode)) {
            presenter.view.showRetryDialog(emptyResponse.getResponseMsg());
        } else if (ResponseM325.getErrorCodeAuthError().equals(errorCode)) {
            // Unlike the retry cases, this opens the result page in its not-passed state.
            presenter.view.onVerifyResult(false);
        } else {
            presenter.view.showToast(emptyResponse.getResponseMsg());
        }
    }
}
