/*
 * A WebView that installs a plain WebViewClient from each of its three constructors, so followed
 * links load in this view instead of an external browser.
 */
package com.android.jalvirex.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The framework's WebView: links open inside the view rather than in a browser.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Each constructor calls this, so every construction path gets the client.
     */
    private void init() {
        setWebViewClient(new WebViewClient());
    }
}
