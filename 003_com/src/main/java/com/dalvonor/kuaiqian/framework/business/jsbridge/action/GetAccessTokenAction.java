package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * Handler for the "getAccessToken" js call. JsActionRegistry.createAction makes a new instance for
 * each call.
 */
public class GetAccessTokenAction extends JsAction
{
    static
    {
        ELibrary.getLibrary().i1("MTg1OA==");
    }

    @Override
    public final void execute(BridgeRequest request, final CallDispatcher dispatcher)
    {
    }
}
