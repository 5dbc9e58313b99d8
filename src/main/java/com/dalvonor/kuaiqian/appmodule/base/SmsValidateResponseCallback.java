/*
 * Response callback for a ProtoRequest, bound to the SmsValidateCodeActivity it reports to.
 * onSuccess receives the finished request's RequestWrapper, and onFailure receives an error
 * message along with it.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 短信验证码返回
 */
final class SmsValidateResponseCallback implements ProtoRequest.ResponseCallback {

    static {
        ELibrary.getLibrary().i1("NDEy");
    }

    final SmsValidateCodeActivity activity;

    SmsValidateResponseCallback(SmsValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errorMsg, RequestWrapper requestWrapper) {
    }

    @Override
    public final void onSuccess(RequestWrapper requestWrapper) {
    }
}
