/*
 * Bridges a network reply listener to a BusinessCallback, so a ResponseM286 reply goes to onResult
 * and an error goes to onError with its message and reply as received.
 */
package com.dalvonor.kuaiqian.data.repository.record;

import com.dalvonor.kuaiqian.data.model.response.ResponseM286;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class EmptyRecord$1
implements ResponseListener2 {
    final EmptyRecord emptyRecord;
    final BusinessCallback callback;

    public EmptyRecord$1(EmptyRecord emptyRecord, BusinessCallback businessCallback) {
        this.emptyRecord = emptyRecord;
        this.callback = businessCallback;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        // No instanceof check guards this cast, so a reply of any other type throws
        // ClassCastException and neither onResult nor onError is called.
        this.callback.onResult((ResponseM286)baseResponse);
    }

    @Override
    public final void onError(String message, BaseResponse baseResponse) {
        this.callback.onError(message, baseResponse);
    }
}
