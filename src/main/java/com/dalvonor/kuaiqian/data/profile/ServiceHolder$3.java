/*
 * Bridges a network reply listener to a BusinessCallback, so a ResponseM327 reply goes to onResult
 * and any error message and reply go to onError unchanged.
 */
package com.dalvonor.kuaiqian.data.profile;

import com.dalvonor.kuaiqian.data.model.response.ResponseM327;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class ServiceHolder$3
implements ResponseListener2 {
    final ServiceHolder serviceHolder;
    final BusinessCallback callback;

    public ServiceHolder$3(ServiceHolder serviceHolder, BusinessCallback businessCallback) {
        this.serviceHolder = serviceHolder;
        this.callback = businessCallback;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        // The cast is not guarded by instanceof, so a reply of another type throws
        // ClassCastException before onResult runs and neither callback method fires.
        this.callback.onResult((ResponseM327)baseResponse);
    }

    @Override
    public final void onError(String message, BaseResponse baseResponse) {
        this.callback.onError(message, baseResponse);
    }
}
