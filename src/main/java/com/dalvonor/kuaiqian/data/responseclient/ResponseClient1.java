/*
 * Listener that passes a ResponseM210 reply to the callback's onResult and forwards every error
 * with its message and response unchanged. A reply of any other type is dropped, so neither
 * callback method runs for it.
 */
package com.dalvonor.kuaiqian.data.responseclient;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM210;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class ResponseClient1 implements ResponseListener2 {
    /**
     * This field refers to the ResponseClient that created the listener.
     */
    final ResponseClient client;
    final BusinessCallback callback;

    public ResponseClient1(final ResponseClient client, final BusinessCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onResponse(final BaseResponse response) {
        if (response instanceof ResponseM210) {
            this.callback.onResult((ResponseM210) response);
        }
    }

    @Override
    public final void onError(final String message, final BaseResponse response) {
        // Errors are not filtered by type.
        this.callback.onError(message, response);
    }
}
