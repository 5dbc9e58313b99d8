/*
 * Adapts an M306 reply for a BusinessCallback: success is cast to ResponseM306 and passed to
 * onResult, and an error forwards its code and response unchanged. UploadService.queryTotalAmount
 * creates it with itself and the caller's callback; a reply of any other type throws
 * ClassCastException.
 */
package com.dalvonor.kuaiqian.data.upload;

import com.dalvonor.kuaiqian.data.model.response.ResponseM306;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class UploadService$3 implements ResponseListener2 {
    public UploadService$3(UploadService service, BusinessCallback businessCallback) {
        uploadService = service;
        callback = businessCallback;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        callback.onResult((ResponseM306) baseResponse);
    }

    @Override
    public final void onError(String errorCode, BaseResponse error) {
        callback.onError(errorCode, error);
    }

    final UploadService uploadService;
    final BusinessCallback callback;
}
