package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.edog.ELibrary;

/**
 * 人脸识别
 */
public class FaceVerifyAction extends ActionHandler
{
    CallbackDispatcher callback;

    String businessType;

    static
    {
        ELibrary.getLibrary().i1("MTg1Nw==");
    }

    /**
     * action.activity must already be set, as createAction does. The reply goes to a
     * FaceVerifyAction$2 bound to the same action.
     */
    static void requestFaceVerify(FaceVerifyAction action)
    {
        SignedRequest request = BusinessRequestInit.initM210();
        action.activity.sendRequest(request, new FaceVerifyAction$2(action));
    }

    @Override
    public final void handle(JsonArgs request, CallbackDispatcher dispatcher)
    {
        callback = dispatcher;
        businessType = request.getString("businessType");
        requestFaceVerify(this);
    }

}
