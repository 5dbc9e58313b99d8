package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * Handler for the "bindBankCard" js call. JsActionRegistry creates it by reflection, so it needs a
 * public no-argument constructor.
 */
public class BindBankCardAction extends JsAction
{
    static
    {
        ELibrary.getLibrary().i1("MTg0Mw==");
    }

    @Override
    public final void execute(BridgeRequest request, CallDispatcher dispatcher)
    {
    }
}
