/*
 * Connects a network listener to a BusinessCallback for M159. Every success is cast to
 * ResponseM159 without a type check, and errors pass through unchanged.
 */
package com.dalvonor.kuaiqian.data.b.upload;

import com.dalvonor.kuaiqian.data.model.response.ResponseM159;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class UploadHelper$5 implements ResponseListener2 {
    final UploadHelper helper;
    final BusinessCallback callback;

    public UploadHelper$5(UploadHelper helper, BusinessCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse responseResult) {
        // A null reply casts to null and reaches onResult as null; any other non-M159 type throws
        // ClassCastException here.
        ResponseM159 response = (ResponseM159) responseResult;
        this.callback.onResult(response);
    }

    @Override
    public final void onError(String resultCode, BaseResponse resultData) {
        this.callback.onError(resultCode, resultData);
    }
}
