package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.edog.ELibrary;

/**
 * Handler for the "getDeviceId" js call. JsActionRegistry.createAction makes a new instance for
 * each call.
 */
public class GetDeviceIdAction extends ActionHandler
{
    static
    {
        ELibrary.getLibrary().i1("MTg2NQ==");
    }

    @Override
    public final void handle(JsonArgs request, CallbackDispatcher dispatcher)
    {
        JsonResponse response = new JsonResponse();
        response.put("deviceId", DeviceInfoHelper.getDeviceInfo().deviceId);
        dispatcher.dispatch(response);
    }

}
