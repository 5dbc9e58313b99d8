package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.foundation.network.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ApiRequest;
import com.edog.ELibrary;

/**
 * 人脸识别
 */
public class FaceVerifyAction extends JsAction
{
    private CallDispatcher callback;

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
        ApiRequest request = RequestFactory.createFaceVerifyRequest();
        action.activity.sendRequest(request, new FaceVerifyAction$2(action));
    }

    @Override
    public final void execute(BridgeRequest request, CallDispatcher dispatcher)
    {
    }

}
