/*
 * Handles the reply of a retrieve-password request for card type "10". On success or error it
 * first calls onAttachedLoad on the request's listener and then reports the outcome. It does
 * neither when the listener is null.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

final class RetrievePasswordCallback10 extends BusinessCallback {


    final RetrievePasswordRequest request;

    RetrievePasswordCallback10(RetrievePasswordRequest request,PageView view) {
        super(view, false);
        this.request = request;
    }

    @Override
    public final void onResult(Object response) {
        // The response is cast to String before the base class handles it.
        super.onResult((String) response);
        if (request.listener != null) {
            request.listener.onAttachedLoad();
            request.listener.onPasswordResetSuccess();
        }
    }

    @Override
    public final void onError(String errorCode, BaseResponse body) {
        super.onError(errorCode, body);
        if (request.listener != null) {
            request.listener.onAttachedLoad();
            request.listener.showError(body.getResponseMsg());
        }
    }

    @Override
    public final void onFailure(String errorCode, Object body) {
        // Failures are cast to BaseResponse and follow the onError path, including its
        // onAttachedLoad call.
        this.onError(errorCode, (BaseResponse) body);
    }

}
