/*
 * A BridgeWebView that sizes its own height to its page content: the constructor swaps in
 * ErrorWebViewClient and ProgressWebChromeClient, which both inject a script reporting the body
 * height, and ResizeCallback turns that height into layout params on the UI thread.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

/**
 * 可以随WebView滚动的WebView，高度随页面内容调整
 */
public class ScrollWithWebView extends BridgeWebView {

    ErrorWebViewClient scrollClient;
    ProgressWebChromeClient scrollChromeClient;
    private Context hostContext;

    public ScrollWithWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
        scrollClient = new ErrorWebViewClient();
        scrollChromeClient = new ProgressWebChromeClient(context);
        // Goes through BridgeWebView.setWebViewClient, so bridgeClient now points to scrollClient
        // and later setters such as setWebShareListener configure it.
        setWebViewClient(scrollClient);
        setWebChromeClient(scrollChromeClient);
        addJavascriptInterface(new ResizeCallback(), "ResizeWebViewHeight");
    }

    final class ResizeCallback {
        @JavascriptInterface
        public void resize(final float height) {
            if (hostContext instanceof Activity) {
                ((Activity) hostContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reported height is in CSS pixels and is scaled by density, so 500 at
                        // density 3.0 gives 1500 px; the width is the full screen width, set as
                        // LinearLayout.LayoutParams.
                        setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                                (int) (height * getResources().getDisplayMetrics().density)));
                    }
                });
            }
        }
    }

}
