/*
 * Adapter between RequestFactory and a BusinessCallback. It hands on ResponseM277 replies as the
 * typed response and forwards errors as they arrive.
 */
package com.dalvonor.kuaiqian.data.service.card;

import com.dalvonor.kuaiqian.data.model.response.ResponseM277;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class CardService$1 implements ResponseListener2{
    final CardService service;
    final BusinessCallback callback;

    public CardService$1(final CardService service, final BusinessCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(final BaseResponse response) {
        // The type check makes the cast safe from ClassCastException. Any other reply type ends
        // the request without a callback.
        if(response instanceof ResponseM277) {
            callback.onResult((ResponseM277)response);
        }
    }

    @Override
    public void onError(final String errorMessage, final BaseResponse response) {
        // The message and response are passed through as received.
        callback.onError(errorMessage, response);
    }
}
