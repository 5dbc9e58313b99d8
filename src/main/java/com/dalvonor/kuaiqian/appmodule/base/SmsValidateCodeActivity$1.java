/*
 * Passes network results to the SMS code activity: a ResponseM004 gives its token to onCodeSent,
 * and an error becomes a toast. onResponse forwards to onSuccess, so both entry points share one
 * type check.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import com.dalvonor.kuaiqian.data.model.response.ResponseM004;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.edog.ELibrary;

/**
 * Response listener that keeps a strong reference to its activity, so the activity stays reachable
 * while a request is outstanding.
 */
final class SmsValidateCodeActivity$1 implements ResponseListener2
{
    static
    {
        ELibrary.getLibrary().i1("ODE4");
    }

    final SmsValidateCodeActivity activity;

    SmsValidateCodeActivity$1(SmsValidateCodeActivity owner)
    {
        activity = owner;
    }

    public final void onSuccess(BaseResponse response)
    {
        // Any other response type, including null, is ignored without feedback.
        if (response instanceof ResponseM004) {
            activity.onCodeSent(((ResponseM004) response).gettoken());
        }
    }

    @Override
    public final void onError(String msg, BaseResponse response)
    {
        // A non-null response's message wins over msg; msg is shown only when response is null.
        activity.showToast(response != null ? response.getResponseMsg() : msg);
    }

    @Override
    public final void onResponse(BaseResponse response)
    {
        onSuccess(response);
    }
}
