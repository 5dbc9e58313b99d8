/*
 * Connects a network listener to a BusinessCallback for M317. A success reaches onResult only when
 * it is a ResponseM317.
 */
package com.dalvonor.kuaiqian.data.b.util;

import com.dalvonor.kuaiqian.data.model.response.ResponseM317;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class UtilHelper$1 implements ResponseListener2 {
    final UtilHelper helper;
    final BusinessCallback callback;
    public UtilHelper$1(UtilHelper helper, BusinessCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse responseResult) {
        // Null and other types fail instanceof, so such a success produces no callback call at
        // all.
        if ((responseResult instanceof ResponseM317)) {
            ResponseM317 responseM317 = (ResponseM317) responseResult;
            this.callback.onResult(responseM317);
        }
    }

    /**
     * Errors always reach the callback; if the payload isn't ResponseM317, including null, the
     * callback gets the error code with the payload as it came.
     */
    @Override
    public final void onError(String resultCode, BaseResponse resultData) {
        // Both branches pass the same object on; the cast changes only its static type, not what
        // the callback receives.
        if ((resultData instanceof ResponseM317)) {
            ResponseM317 responseM317 = (ResponseM317) resultData;
            this.callback.onError(resultCode, responseM317);
        } else {
            this.callback.onError(resultCode, resultData);
        }
    }
}
