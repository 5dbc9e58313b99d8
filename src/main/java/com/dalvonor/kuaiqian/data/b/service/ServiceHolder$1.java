/*
 * Connects a network listener to a BusinessCallback for M330. Successes are forwarded only when
 * they are ResponseM330, and errors are always forwarded.
 */
package com.dalvonor.kuaiqian.data.b.service;

import com.dalvonor.kuaiqian.data.model.response.ResponseM330;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class ServiceHolder$1 implements ResponseListener2 {
    final ServiceHolder holder;
    final BusinessCallback callback;

    public ServiceHolder$1(ServiceHolder holder, BusinessCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse responseResult) {
        // A null or differently typed success fails instanceof, so the callback is never called
        // and the caller gets no result.
        if ((responseResult instanceof ResponseM330)) {
            ResponseM330 model = (ResponseM330) responseResult;
            this.callback.onResult(model);
        }
    }

    @Override
    public final void onError(String resultCode, BaseResponse data) {
        this.callback.onError(resultCode, data);
    }
}
