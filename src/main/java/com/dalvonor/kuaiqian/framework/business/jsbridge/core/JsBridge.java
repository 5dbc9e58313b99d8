package com.dalvonor.kuaiqian.framework.business.jsbridge.core;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;

/**
 * The page side of one bridge: the hosting activity and the web view that callbacks are sent to.
 */
public final class JsBridge {
    public final BaseActivity activity;
    public final BridgeWebView webView;

    public JsBridge(BaseActivity activity, BridgeWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
