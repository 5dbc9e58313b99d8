package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;

/**
 * Handles one JS bridge function. HandlerRegistry sets activity, webView and its toolbar before
 * handle runs on the UI thread.
 */
public abstract class ActionHandler {
    public BaseActivity activity;
    public BridgeWebView webView;
    public WebViewToolbar toolbar;

    public abstract void handle(JsonArgs args, CallbackDispatcher dispatcher);

    public final ModuleAPI getModuleApi() {
        return activity.getModuleApi();
    }
}
