package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * 拉取App列表
 */
public class GetAppListAction extends JsAction
{
	String url;

    static
    {
        ELibrary.getLibrary().i1("MTg2Mg==");
    }

    /**
     * Registered as "getAppList". activity, webView and toolbar are set after construction, before
     * the registry returns the instance.
     */
    @Override
    public final void execute(BridgeRequest request, final CallDispatcher dispatcher)
    {

    }
}
