package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * Handler for the "tel" js call. JsActionRegistry.createAction makes a new instance for each call.
 */
public class TelAction extends JsAction
{
    static
    {
        ELibrary.getLibrary().i1("MTg1MQ==");
    }

    @Override
    public final void execute(BridgeRequest request, CallDispatcher dispatcher)
    {
    }

}
