/*
 * Wraps one WebView; it reaches CallDispatcher through BridgeInvocation.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch;

import android.webkit.WebView;

public final class WebViewHolder {


    WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
