/*
 * Acts as a response listener bound to a ServiceHolder whose two callbacks have empty bodies. Any
 * response or error delivered to it therefore has no effect.
 */
package com.dalvonor.kuaiqian.data.profile;

import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class ServiceHolder$2
implements ResponseListener2 {
    final ServiceHolder serviceHolder;

    public ServiceHolder$2(ServiceHolder serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
    }

    @Override
    public final void onError(String message, BaseResponse baseResponse) {
    }
}
