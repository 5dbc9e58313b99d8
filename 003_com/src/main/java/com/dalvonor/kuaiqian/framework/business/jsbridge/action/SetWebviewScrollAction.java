package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;

/**
 * Handler for the "setWebviewScroll" js call. JsActionRegistry creates it through
 * Class.newInstance.
 */
public class SetWebviewScrollAction extends JsAction
{
    @Override
    public final void execute(BridgeRequest request, CallDispatcher dispatcher)
    {
    }
}
