/*
 * Handles the reply of a modify-password request for card type "11". After the base handling,
 * success goes to onPasswordResetSuccess and errors go to showError on the request's listener,
 * when one is set.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.modifyPassword;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

final class ModifyPasswordCallback11 extends BusinessCallback {


    final ModifyPasswordRequest request;

    ModifyPasswordCallback11(ModifyPasswordRequest request,PageView view) {
        super(view, false);
        this.request = request;
    }

    @Override
    public final void onResult(Object response) {
        super.onResult((String) response);
        if (request.listener != null) {
            request.listener.onPasswordResetSuccess();
        }
    }

    @Override
    public final void onError(String errorCode, BaseResponse body) {
        super.onError(errorCode, body);
        if (request.listener != null) {
            request.listener.showError(body.getResponseMsg());
        }
    }

    @Override
    public final void onFailure(String errorCode, Object body) {
        // Failures take the onError path, which casts the body to BaseResponse to read its
        // message.
        this.onError(errorCode, (BaseResponse) body);
    }
}
