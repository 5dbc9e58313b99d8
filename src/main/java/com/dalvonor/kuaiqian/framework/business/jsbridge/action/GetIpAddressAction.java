package com.dalvonor.kuaiqian.framework.business.jsbridge.action;


import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.util.NetworkUtils;

/**
 * Handler for the "getIPAddress" js call: the phone's IPv4 address on its network ("" when it has none).
 */
public class GetIpAddressAction extends ActionHandler
{
    @Override
    public final void handle(JsonArgs request, CallbackDispatcher dispatcher)
    {
        JsonResponse response = new JsonResponse();
        response.put("ipAddress", NetworkUtils.getIpAddress(activity));
        dispatcher.dispatch(response);
    }
}
