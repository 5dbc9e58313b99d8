/*
 * Listener that passes a ResponseM208 reply to the callback's onResult and forwards every error
 * unchanged. A reply of any other type is dropped, so the callback gets neither a result nor an
 * error for it.
 */
package com.dalvonor.kuaiqian.data.responseclient;

import com.dalvonor.kuaiqian.data.model.response.ResponseM208;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class ResponseClient2 implements ResponseListener2 {
    /**
     * This field refers to the ResponseClient that created the listener.
     */
    final ResponseClient client;
    final BusinessCallback callback;

    public ResponseClient2(final ResponseClient client, final BusinessCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onResponse(final BaseResponse response) {
        if (response instanceof ResponseM208) {
            final ResponseM208 response2 = (ResponseM208) response;
            this.callback.onResult(response2);
        }
    }

    @Override
    public final void onError(final String message, final BaseResponse response) {
        // Errors are not filtered by type, so the response may be null or of any kind.
        this.callback.onError(message, response);
    }
}
