/*
 * Runnable carrying a WebView and a payload string; JsMessageRouter posts it with webView.post, so
 * it runs on the WebView's UI thread.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch;

import android.webkit.WebView;

import com.edog.ELibrary;

public final class CallbackPostTask implements Runnable {

    final WebView webView;
    final String payload;

    static {
        ELibrary.getLibrary().i1("MTg5OA==");
    }

    public CallbackPostTask(WebView webView, String payload) {
        this.webView = webView;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
