/*
 * Sets the WebViewToolbar title when a page reports one, preferring a non-empty WebViewConfig
 * title over the page's own; BridgeWebView fills these package-private fields through its setters.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.dalvonor.kuaiqian.framework.core.jsbridge.BaseWebChromeClient;

/**
 * 控制标题的 WebChromeClient
 */
public class TitleChromeClient extends BaseWebChromeClient {

    boolean showTitle = true;
    WebViewToolbar toolbar;
    WebViewConfig webViewConfig;

    public TitleChromeClient(Context context) {
        super(context);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // With showTitle false or no toolbar set, received titles are ignored.
        if (showTitle) {
            if (webViewConfig != null && !TextUtils.isEmpty(webViewConfig.title)) {
                if (toolbar != null) {
                    toolbar.setToolbarTitle(webViewConfig.title);
                }
            } else if(toolbar != null){
                toolbar.setToolbarTitle(title);
            }
        }
    }

}
