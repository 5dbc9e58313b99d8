/*
 * A CoreChromeClient that holds the toolbar and WebViewConfig assigned by BridgeWebView's setters
 * and overrides onReceivedTitle; loading the class calls ELibrary's i1 once with a fixed string.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.dalvonor.kuaiqian.framework.core.jsbridge.CoreChromeClient;
import com.edog.ELibrary;

public class BridgeChromeClient extends CoreChromeClient {

    private Context context3;
    private boolean titleEnabled = true;
    /**
     * Package-private so that BridgeWebView can assign it directly in setWebViewToolbar.
     */
    WebViewToolbar toolbar;

    WebViewConfig config;

    static {
        ELibrary.getLibrary().i1("MTgyMw==");
    }

    public BridgeChromeClient(Context context) {
        super(context);
        this.context3 = context;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

}
