/*
 * Adapter between RequestFactory and a BusinessCallback. It hands on ResponseM347 replies as the
 * typed response and forwards errors unchanged.
 */
package com.dalvonor.kuaiqian.data.service.card;

import com.dalvonor.kuaiqian.data.model.response.ResponseM347;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class UnbindRequest implements ResponseListener2{
    final CardService service;
    final BusinessCallback callback;

    public UnbindRequest(final CardService service, final BusinessCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseResponse response) {
        // A reply of any other type is dropped without notifying the callback.
        if (response instanceof ResponseM347) {
            callback.onResult((ResponseM347) response);
        }
    }

    @Override
    public void onError(String errorMessage, BaseResponse response) {
        // Errors reach the callback with the original message and response.
        callback.onError(errorMessage, response);
    }
}
