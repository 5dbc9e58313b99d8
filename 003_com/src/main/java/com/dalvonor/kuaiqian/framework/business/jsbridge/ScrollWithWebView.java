/*
 * A BridgeWebView that lets the parent constructor finish all of its setup. It then installs a
 * SilentJsBridgeWebClient and a JsBridgeChromeClient in place of the parent's clients and exposes
 * a ResizeInterface to page scripts.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.edog.ELibrary;

public class ScrollWithWebView extends BridgeWebView {

    private Context context;

    SilentJsBridgeWebClient webViewClient2;
    JsBridgeChromeClient chromeClient2;

    public ScrollWithWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        webViewClient2 = new SilentJsBridgeWebClient();
        chromeClient2 = new JsBridgeChromeClient(context);

        setWebViewClient(webViewClient2);
        setWebChromeClient(chromeClient2);

        addJavascriptInterface(new ResizeInterface(), "ResizeWebViewHeight");
    }

    /**
     * Exposed as ResizeWebViewHeight; scripts pass the height to resize as a float.
     */
    final class ResizeInterface {
        static {
            ELibrary.getLibrary().i1("MTgxMg==");
        }

        @JavascriptInterface
        public final void resize(float height) {
        }
    }

}
