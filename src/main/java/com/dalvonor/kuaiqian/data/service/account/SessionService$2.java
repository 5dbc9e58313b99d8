/*
 * Listener that SessionService.fetchMemberAuth gives to RequestFactory. It casts an M267 reply and
 * forwards it to the caller's BusinessCallback.
 */
package com.dalvonor.kuaiqian.data.service.account;

import com.dalvonor.kuaiqian.data.model.response.ResponseM267;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class SessionService$2 implements ResponseListener2{
    final SessionService service;
    final BusinessCallback callback;

    public SessionService$2(final SessionService service, final BusinessCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(final BaseResponse response) {
        // Replies that are not ResponseM267 are ignored, and the callback hears nothing for them.
        if(response instanceof ResponseM267) {
            callback.onResult((ResponseM267)response);
        }
    }

    @Override
    public void onError(final String errorMessage, final BaseResponse response) {
        // Errors pass through with the original message and response object, untouched.
        callback.onError(errorMessage, response);
    }
}
