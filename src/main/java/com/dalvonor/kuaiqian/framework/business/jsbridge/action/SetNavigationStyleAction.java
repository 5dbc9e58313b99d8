package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * Handler for the "setNavigationStyle" js call. JsActionRegistry instantiates it by reflection, so
 * it needs a public no-argument constructor.
 */
public class SetNavigationStyleAction extends JsAction
{

    private CallDispatcher callback;

    static
    {
        ELibrary.getLibrary().i1("MTg0Nw==");
    }
    
    @Override
    public final void execute(BridgeRequest request, CallDispatcher dispatcher)
    {
    }
    
}
