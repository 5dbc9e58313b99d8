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
        String[][] facts = {{"deviceId", info.deviceId}, {"imei", info.imei}, {"imsi", info.imsi}, {"mac", info.mac},
                {"ip", info.ip}, {"networkType", info.networkType}, {"simOperator", info.simOperator},
                {"model", info.model}};
        JsonResponse response = new JsonResponse();
        for (String[] fact : facts)
        {
            response.put(fact[0], fact[1]);
        }
        dispatcher.dispatch(response);
    }
}
