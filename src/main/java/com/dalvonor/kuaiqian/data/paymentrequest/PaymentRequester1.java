/*
 * Listener for the M340 request that PaymentRequester.queryPayments starts through
 * ResponseHandler. It passes a ResponseM340 reply to the callback's onResult, drops replies of any
 * other type, and forwards every error unchanged.
 */
package com.dalvonor.kuaiqian.data.paymentrequest;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM340;

public final class PaymentRequester1 implements ResponseListener2 {
    final PaymentRequester requester;
    final BusinessCallback callback;

    public PaymentRequester1(final PaymentRequester requester, final BusinessCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public final void onResponse(final BaseResponse response) {
        // A reply of another type is ignored, so the callback hears nothing for it.
        if (response instanceof ResponseM340) {
            final ResponseM340 response2 = (ResponseM340) response;
            this.callback.onResult(response2);
        }
    }

    @Override
    public final void onError(final String message, final BaseResponse response) {
        // Errors are not filtered by type, so the response may be null or of any kind.
        this.callback.onError(message, response);
    }
}
