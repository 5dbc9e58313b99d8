/*
 * Forwards the face submit's network reply to a BusinessCallback. A success reaches onResult only
 * when it is a ResponseM279, while every error is passed on unchanged.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.data.model.response.ResponseM279;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

/** Hands the face submit's reply (M279) to its BusinessCallback, as the responseclient adapters do for theirs. */
final class FaceSubmitListener implements ResponseListener2 {
    private final BusinessCallback callback;

    FaceSubmitListener(BusinessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseResponse response) {
        // A response of any other type is dropped, so the callback hears nothing for it.
        if (response instanceof ResponseM279) {
            callback.onResult(response);
        }
    }

    @Override
    public void onError(String message, BaseResponse response) {
        callback.onError(message, response);
    }
}
