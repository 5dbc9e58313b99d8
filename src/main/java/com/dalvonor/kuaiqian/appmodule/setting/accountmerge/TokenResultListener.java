/*
 * Adapts a network listener to a BusinessCallback for requests that return a token: a ResponseM310
 * hands its token to onResult, and errors pass through unchanged.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.data.model.response.ResponseM310;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

final class TokenResultListener implements ResponseListener2 {
    final AccountMergeTasks tasks;
    final BusinessCallback callback;

    TokenResultListener(AccountMergeTasks tasks, BusinessCallback callback) {
        this.tasks = tasks;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse response) {
        // Any other response type is dropped, so the callback receives neither a result nor an
        // error.
        if (response instanceof ResponseM310) {
            callback.onResult(((ResponseM310) response).getToken());
        }
    }

    @Override
    public final void onError(String code, BaseResponse response) {
        callback.onError(code, response);
    }

}
