/*
 * Listener that hands every reply to the callback's onResult as a plain BaseResponse and forwards
 * every error unchanged. Unlike the other listeners in this package, it has no type check, so the
 * callback must cast the reply itself.
 */
package com.dalvonor.kuaiqian.data.responseclient;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class ResponseClient3 implements ResponseListener2 {
    /**
     * This field refers to the ResponseClient that created the listener.
     */
    final ResponseClient client;
    final BusinessCallback callback;

    public ResponseClient3(final ResponseClient client, final BusinessCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onResponse(final BaseResponse response) {
        // Any response type is passed on unchecked.
        this.callback.onResult(response);
    }

    @Override
    public final void onError(final String message, final BaseResponse response) {
        // Errors pass through with their message and response unchanged.
        this.callback.onError(message, response);
    }
}
