/*
 * Connects a network listener to a BusinessCallback for M075, whose response type lives in the
 * framework model package. Successes of that type go to onResult, and errors pass straight
 * through.
 */
package com.dalvonor.kuaiqian.data.b.upload;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM075;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class UploadHelper$4 implements ResponseListener2 {
    final UploadHelper helper;
    final BusinessCallback callback;

    public UploadHelper$4(UploadHelper helper, BusinessCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse responseResult) {
        // A null reply or one of another type fails this test, and nothing reaches the callback.
        if ((responseResult instanceof ResponseM075)) {
            ResponseM075 response = (ResponseM075) responseResult;
            this.callback.onResult(response);
        }
    }

    @Override
    public final void onError(String resultCode, BaseResponse resultData) {
        this.callback.onError(resultCode, resultData);
    }
}
