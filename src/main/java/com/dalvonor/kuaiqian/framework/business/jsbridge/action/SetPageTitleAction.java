package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * 设置页面标题
 */
public class SetPageTitleAction extends JsAction
{
    static
    {
        ELibrary.getLibrary().i1("MTg0Ng==");
    }

    /**
     * Reached through the "setPageTitle" name. The registry sets activity, webView and toolbar
     * only after construction, so use them here and not in a constructor.
     */
    @Override
    public final void execute(BridgeRequest request, CallDispatcher dispatcher)
    {
    }

}
