/*
 * Base for Runnable jobs that act on a BridgeWebView. Subclasses get the Context and the view
 * through this constructor and implement run.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.task;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;

public abstract class BridgeTask implements Runnable {
    protected Context context;
    protected BridgeWebView webView;

    public BridgeTask(Context context, BridgeWebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
