/*
 * Passes an M270 reply to the business callback as its result and forwards errors unchanged. A
 * successful reply of any other type is dropped, so callback hears nothing for it.
 */
package com.dalvonor.kuaiqian.module.pay.data.payorder;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM270;

public final class ResponseM270Callback implements ResponseListener2 {

    final PayOrderManager manager;
    final BusinessCallback callback;

    public ResponseM270Callback(PayOrderManager manager, BusinessCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        if (!(baseResponse instanceof ResponseM270)) {
            return;
        }

        ResponseM270 response = (ResponseM270) baseResponse;
        callback.onResult(response);
    }

    @Override
    public final void onError(String err, BaseResponse baseResponse) {
        // err and the raw response go through untouched, and nothing in the manager's detail is
        // written on this path.
        callback.onError(err, baseResponse);
    }
}
