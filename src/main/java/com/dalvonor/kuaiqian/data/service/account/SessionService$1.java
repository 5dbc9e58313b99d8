/*
 * Listener that SessionService.fetchBalanceInfo gives to RequestFactory. It forwards an M077 reply
 * to the caller's BusinessCallback and passes errors through unchanged.
 */
package com.dalvonor.kuaiqian.data.service.account;

import com.dalvonor.kuaiqian.data.model.response.ResponseM077;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class SessionService$1 implements ResponseListener2{
    final SessionService service;
    final BusinessCallback callback;

    public SessionService$1(final SessionService service,  final BusinessCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseResponse response) {
        // A reply of any other type is dropped, so the callback then receives neither onResult nor
        // onError for that request.
        if(response instanceof ResponseM077) {
            callback.onResult((ResponseM077)response);
        }
    }

    @Override
    public void onError(String errorMessage, BaseResponse response) {
        callback.onError(errorMessage, response);
    }
}
