/*
 * Handles the reply of a retrieve-password request for card type "11". It passes success to
 * onPasswordResetSuccess and errors to showError on the request's listener when one is set. Unlike
 * the "10" variant, it makes no onAttachedLoad call.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

final class RetrievePasswordCallback11 extends BusinessCallback {


    final RetrievePasswordRequest request;

    RetrievePasswordCallback11(RetrievePasswordRequest request,PageView view) {
        super(view, false);
        this.request = request;
    }

    @Override
    public final void onResult(Object response) {
        super.onResult((String) response);
        if (request.listener != null) {
            request.listener.onPasswordResetSuccess();
        }
    }

    @Override
    public final void onError(String errorCode, BaseResponse body) {
        super.onError(errorCode, body);
        if (request.listener != null) {
            request.listener.showError(body.getResponseMsg());
        }
    }

    @Override
    public final void onFailure(String errorCode, Object body) {
        // Failures reuse onError, with the body cast to BaseResponse for its message.
        this.onError(errorCode, (BaseResponse) body);
    }
}
