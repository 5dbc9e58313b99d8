package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * Handler for the "showToast" js call. JsActionRegistry.createAction makes a new instance for each
 * call.
 */
public class ShowToastAction extends JsAction
{
    static
    {
        ELibrary.getLibrary().i1("MTg1MA==");
    }

    @Override
    public final void execute(BridgeRequest request, CallDispatcher dispatcher)
    {
    }
}
