/*
 * Forwards the result of one network request to a BusinessCallback. A reply is passed to onResult
 * only when it is a ResponseM214, and every error goes to onError with its message and response
 * unchanged.
 */
package com.dalvonor.kuaiqian.data.creditcache;

import com.dalvonor.kuaiqian.data.model.response.ResponseM214;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

/**
 * The CreditImportStore and callback given to the constructor are kept for the life of this
 * listener.
 */
public final class CreditImportListener1 implements ResponseListener2 {
    final CreditImportStore store;
    final BusinessCallback callback;

    public CreditImportListener1(final CreditImportStore store, final BusinessCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onResponse(final BaseResponse response) {
        // A reply of any other type is dropped here, so the callback gets neither onResult nor
        // onError for it, and its caller keeps waiting.
        if (response instanceof ResponseM214) {
            final ResponseM214 response2 = (ResponseM214) response;
            this.callback.onResult(response2);
        }
    }

    @Override
    public final void onError(final String message, final BaseResponse response) {
        // The error path does not check the response type, so the response may be null or of any
        // kind.
        this.callback.onError(message, response);
    }
}
