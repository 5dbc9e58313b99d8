package com.dalvonor.kuaiqian.framework.business.jsbridge.action;


import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;

/**
 * Handler for the "getRiskControlData" js call: the facts of the phone that the app's requests carry for risk
 * control (DeviceInfoHelper's device info).
 */
public class GetRiskControlDataAction extends ActionHandler
{
    @Override
    public final void handle(JsonArgs request, CallbackDispatcher dispatcher)
    {
        DeviceInfo info = DeviceInfoHelper.getDeviceInfo();
        JsonResponse response = new JsonResponse();
        response.put("deviceId", info.deviceId);
        response.put("imei", info.imei);
        response.put("imsi", info.imsi);
        response.put("mac", info.mac);
        response.put("ip", info.ip);
        response.put("networkType", info.networkType);
        response.put("simOperator", info.simOperator);
        response.put("model", info.model);
        dispatcher.dispatch(response);
    }
}
