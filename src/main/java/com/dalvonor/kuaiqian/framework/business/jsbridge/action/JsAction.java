package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.edog.ELibrary;

/**
 * Base class of every js call handler. Subclasses need a public no-argument constructor because
 * JsActionRegistry builds them through newInstance.
 */
public abstract class JsAction
{
    /**
     * These three fields are filled by JsActionRegistry.createAction after construction.
     */
    public BaseActivity activity;

    BridgeWebView webView;

    WebViewToolbar toolbar;

    static
    {
        ELibrary.getLibrary().i1("MTg0Mg==");
    }

	public abstract void execute(BridgeRequest request, CallDispatcher dispatcher);
	
	public final ModuleAPI getModule()
	{
		return null;
	}
	
}
