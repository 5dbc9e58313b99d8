/*
 * Passes a network reply straight on to a BusinessCallback: onResponse feeds onResult and onError
 * feeds onError, with the same code and BaseResponse.
 */
package com.dalvonor.kuaiqian.data.bankdata;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

/**
 * Hands the M081 reply of the e-mail binding flow to the next step.
 */
public final class EmailVerifyRequestCallback implements ResponseListener2 {
    final BankCallbacks callbacks;
    /**
     * Neither handler checks this for null, so it has to be set at construction.
     */
    final BusinessCallback callback;

    public EmailVerifyRequestCallback(BankCallbacks callbacks, BusinessCallback callback) {
        this.callbacks = callbacks;
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseResponse response) {
        callback.onResult(response);
    }

    @Override
    public void onError(String errorCode, BaseResponse response) {
        callback.onError(errorCode, response);
    }
}
