/*
 * Keeps TitleChromeClient's title handling and, once loading progress passes 90, injects a call
 * that reports the document body height to ResizeWebViewHeight.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.content.Context;
import android.webkit.WebView;

/**
 * 页面加载接近完成时回传内容高度
 */
public final class ProgressWebChromeClient extends TitleChromeClient {

    public ProgressWebChromeClient(Context context) {
        super(context);
    }

    @Override
    public void onProgressChanged(final WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // This fires on each progress update above 90, so values 91 to 100 can each trigger a
        // resize.
        if (newProgress > 90) {
            view.loadUrl("javascript:window.ResizeWebViewHeight.resize(document.body.getBoundingClientRect().height)");
        }
    }
}
