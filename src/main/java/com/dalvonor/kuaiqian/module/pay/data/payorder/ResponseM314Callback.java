/*
 * Passes each M314 reply straight to the caller's BusinessCallback, and passes errors through as
 * well, without writing to the manager's payment state.
 */
package com.dalvonor.kuaiqian.module.pay.data.payorder;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM314;

/**
 * 请求M314的回调
 */
public final class ResponseM314Callback implements ResponseListener2 {

    final PayOrderManager manager;
    final BusinessCallback callback;

    public ResponseM314Callback(PayOrderManager manager, BusinessCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse response) {
        // Other response types are dropped, and the callback is not called.
        if (!(response instanceof ResponseM314)) {
            return;
        }

        ResponseM314 response314 = (ResponseM314) response;
            // The caller gets the typed ResponseM314, so it can read M314 fields without casting
            // again.
            callback.onResult(response314);


    }

    @Override
    public final void onError(String errorCode, BaseResponse baseResponse) {
        // The error code and response go to the caller unchanged, and no error message is stored
        // in the manager's detail.
        callback.onError(errorCode, baseResponse);
    }
}
