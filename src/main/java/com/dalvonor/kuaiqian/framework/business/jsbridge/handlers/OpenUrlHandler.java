/*
 * Bridge task that, when run, builds a router, obtains a ModuleAPI bound to the stored context,
 * and passes it the stored URL.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handlers;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;

/**
 * 打开URL的JSBridge处理Task
 */
public final class OpenUrlHandler extends BridgeHandler {

    private String url = "";

    public OpenUrlHandler(Context context, BridgeWebView webView, String url) {
        super(context, webView);
        this.url = url;
    }

    @Override
    public final void run() {
        // A new router is built on every run; nothing is cached between calls.
        new RouterManager.Builder().build().create(ModuleAPI.class, context)
                .openUrl(url);
    }

}
