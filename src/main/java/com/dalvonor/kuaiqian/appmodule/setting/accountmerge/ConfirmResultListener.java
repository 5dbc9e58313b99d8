/*
 * Turns network callbacks into BusinessCallback calls: a successful response becomes
 * onResult(true) and an error is forwarded, which is how the password step's M319 submit learns
 * whether the merge went through.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

/*package*/ final class ConfirmResultListener implements ResponseListener2 {
    final AccountMergeTasks tasks;
    final BusinessCallback callback;

    ConfirmResultListener(AccountMergeTasks tasks, BusinessCallback callback) {
        this.tasks = tasks;
        this.callback = callback;
    }

    /**
     * Any success counts as true whatever the response holds. Errors pass through unchanged with
     * their code.
     */
    @Override
    public final void onResponse(BaseResponse baseResponse) {
        // The value passed is a Boolean because the password step's callback casts the result to
        // Boolean before posting the merge-success event.
        callback.onResult(true);
    }

    @Override
    public final void onError(String code, BaseResponse response) {
        callback.onError(code, response);
    }

}
