/*
 * Relays a network response to a face-verify callback, storing the face-verify flag from the
 * response status on success.
 */
package com.dalvonor.kuaiqian.framework.business.verify;

import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM210;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class FaceVerifyListener implements ResponseListener2
{
    final FaceVerify.FaceVerifyCallback callback;

    public FaceVerifyListener(FaceVerify.FaceVerifyCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Casts the response to ResponseM210. Only the exact status "true" sets the flag, so null or
     * "TRUE" clears it, yet the callback still gets true.
     */
    @Override
    public final void onResponse(BaseResponse response)
    {
        // 设置人脸验证状态
        FaceVerify.setFaceVerify("true".equals(((ResponseM210) response).getStatus()));
        // 通知回调请求成功
        callback.onResult(true);
    }

    @Override
    public final void onError(String s, BaseResponse response)
    {
        // The stored flag is left as it was.
        callback.onResult(false);
    }
}
