/*
 * Abstract base for bridge tasks: each subclass implements run() and uses the context and
 * BridgeWebView stored by this constructor.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handlers;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;

/**
 * JSBridge处理Task基类
 */
public abstract class BridgeHandler implements Runnable {

    protected Context    context;
    protected BridgeWebView webView;

    public BridgeHandler(Context context, BridgeWebView webView) {
        this.context = context;
        this.webView = webView;
    }


}
