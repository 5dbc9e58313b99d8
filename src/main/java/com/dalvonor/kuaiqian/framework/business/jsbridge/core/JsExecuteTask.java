/*
 * Calls a named global JavaScript function with no arguments by loading a javascript:name(); URL
 * on the WebView.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.core;

import android.webkit.WebView;

/**
 * 非回调类JS执行.
 *
 */
public final class JsExecuteTask implements Runnable {

    final WebView webView;
    final String functionName;

    public JsExecuteTask(WebView webView, String functionName) {
        this.webView = webView;
        this.functionName = functionName;
    }

    @Override
    public final void run() {
        // The name goes into the URL unchanged, so it has to be a plain function reference.
        webView.loadUrl(String.format("javascript:%s();", functionName));
    }

}
