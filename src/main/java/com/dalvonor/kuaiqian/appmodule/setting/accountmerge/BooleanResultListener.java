/*
 * Adapts a network listener to a BusinessCallback for requests that only signal success. Any
 * response, whatever it contains, reports true to onResult, and errors pass their code and
 * response through unchanged.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

/*package*/ final class BooleanResultListener implements ResponseListener2 {
    final AccountMergeTasks tasks;
    final BusinessCallback callback;

    BooleanResultListener(AccountMergeTasks tasks, BusinessCallback callback) {
        this.tasks = tasks;
        this.callback = callback;

    }

    @Override
    public final void onResponse(BaseResponse response) {

        callback.onResult(true);
    }

    @Override
    public final void onError(String code, BaseResponse response) {
        callback.onError(code, response);
    }

}
