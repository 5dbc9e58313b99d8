/*
 * Listener for the M312 request that InitRequester.requestM312 sends. It passes a ResponseM312
 * reply to the callback's onResult, drops any other reply type, and forwards every error with its
 * message and response unchanged.
 */
package com.dalvonor.kuaiqian.data.initrequest;

import com.dalvonor.kuaiqian.data.model.response.ResponseM312;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class InitRequester1 implements ResponseListener2 {
    final InitRequester requester;
    final BusinessCallback callback;

    public InitRequester1(final InitRequester requester, final BusinessCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public final void onResponse(final BaseResponse response) {
        // Any non-M312 reply stops here, so the callback gets no result and no error for it.
        if (response instanceof ResponseM312) {
            this.callback.onResult((ResponseM312) response);
        }
    }

    @Override
    public final void onError(final String message, final BaseResponse response) {
        this.callback.onError(message, response);
    }
}
