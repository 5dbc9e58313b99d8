/*
 * Runnable that holds a WebView and a URL string together, so both can be handed to another thread
 * as one task.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch;

import android.webkit.WebView;

import com.edog.ELibrary;

public final class LoadUrlTask implements Runnable {

    final WebView webView;
    final String url;

    static {
        ELibrary.getLibrary().i1("MTg5Nw==");
    }

    public LoadUrlTask(WebView webView1, String url1) {
        this.webView = webView1;
        this.url = url1;
    }

    @Override
    public void run() {
    }
}
