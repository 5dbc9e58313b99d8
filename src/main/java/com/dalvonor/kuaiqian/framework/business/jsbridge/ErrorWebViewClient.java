/*
 * Replaces the parent's error handling with a fixed bundled error page, and after each load asks
 * the page for its content height through the ResizeWebViewHeight object that ScrollWithWebView
 * registers.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.webkit.WebView;

/**
 * 出错时加载专用错误页，加载完成后回传内容高度
 */
public final class ErrorWebViewClient extends BridgeWebViewClient {

    @Override
    public void clearHistory(WebView view, String url) {
        view.loadUrl("file:///android_asset/h5/h5_kuaixiang_error.html");
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl("javascript:window.ResizeWebViewHeight.resize(document.body.getBoundingClientRect().height)");
    }
}
