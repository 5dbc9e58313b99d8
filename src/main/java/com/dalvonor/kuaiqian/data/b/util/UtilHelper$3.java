/*
 * Connects a network listener to a BusinessCallback for M233. Successes of that type go to
 * onResult, and error code and payload are forwarded as received.
 */
package com.dalvonor.kuaiqian.data.b.util;

import com.dalvonor.kuaiqian.data.model.response.ResponseM233;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class UtilHelper$3 implements ResponseListener2 {
    final UtilHelper helper;
    final BusinessCallback callback;

    public UtilHelper$3(UtilHelper helper, BusinessCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse responseResult) {
        // A null reply or one of another type fails this test and is dropped without calling the
        // callback.
        if ((responseResult instanceof ResponseM233)) {
            ResponseM233 responseM233 = (ResponseM233) responseResult;
            this.callback.onResult(responseM233);
        }

    }

    @Override
    public final void onError(String resultCode, BaseResponse resultData) {
        this.callback.onError(resultCode, resultData);
    }
}
