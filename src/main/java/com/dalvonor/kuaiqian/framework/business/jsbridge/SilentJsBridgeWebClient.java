/*
 * A JsBridgeWebClient whose clearHistory and onPageFinished skip super. Failed loads therefore get
 * no error-page redirect, and finished pages get no share-field scripts.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.webkit.WebView;

import com.edog.ELibrary;

public final class SilentJsBridgeWebClient extends JsBridgeWebClient {

    static {
        ELibrary.getLibrary().i1("MTkxNA==");
    }

    @Override
    public final void clearHistory(WebView view, String url) {
        // no op

    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // no op

    }

}
