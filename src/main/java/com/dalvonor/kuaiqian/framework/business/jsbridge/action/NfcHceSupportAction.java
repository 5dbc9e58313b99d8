/*
 * Answers the page with whether the device offers both NFC and host card emulation, as the string
 * "1" or "0" under "isSupport". It always answers through dispatch and never through error.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.action;


import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.util.NfcUtil;

/**
 * Handler for the "isSupportNfcAndHce" js call: whether the phone has NFC and host card emulation, "1" or "0".
 */
public class NfcHceSupportAction extends ActionHandler
{
    @Override
    public final void handle(JsonArgs request, CallbackDispatcher dispatcher)
    {
        // The second check is skipped when NFC is not available, so the answer is then "0" without
        // asking about card emulation.
        boolean support = NfcUtil.isNfcAvailable(activity) && NfcUtil.hasHostCardEmulation(activity);
        JsonResponse response = new JsonResponse();
        response.put("isSupport", support ? "1" : "0");
        dispatcher.dispatch(response);
    }
}
