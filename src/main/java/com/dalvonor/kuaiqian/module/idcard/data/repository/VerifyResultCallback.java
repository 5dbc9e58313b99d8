/*
 * Adapts the network listener interface to a BusinessCallback for identity-verification replies. A
 * successful reply is forwarded only when it is a ResponseM325 instance. An error is forwarded
 * with its code and response unchanged.
 */
package com.dalvonor.kuaiqian.module.idcard.data.repository;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.module.idcard.data.model.response.ResponseM325;

/**
 * <code>VerifyResultCallback</code> 提交认证结果请求的回调接口.
 *
 */
public final class VerifyResultCallback implements ResponseListener2 {

    /**
     * 所属的身份接口实例.
     */
    private final IdCardApi idCardApi;

    /**
     * 回调入口.
     */
    private final BusinessCallback<ResponseM325> callback;

    public VerifyResultCallback(IdCardApi idCardApi, BusinessCallback<ResponseM325> callback) {
        this.idCardApi = idCardApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse response) {

        // Any other response type is dropped without calling the callback, so the caller gets no
        // notice in that case.
        if (response instanceof ResponseM325) {
            callback.onResult((ResponseM325) response);
        }
    }

    @Override
    public final void onError(String errorCode, BaseResponse response) {
        // No type check happens here, and the response is passed on as the base type.
        callback.onError(errorCode, response);
    }
}
