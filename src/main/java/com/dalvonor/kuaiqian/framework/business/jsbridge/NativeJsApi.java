/*
 * The object BridgeWebView exposes to page scripts under the name android. It offers entry points
 * marked @JavascriptInterface for payment, opening pages and URLs, showing a toast and clearing
 * the WebView history, and every argument arrives as a String. It keeps the view and its Context
 * from construction; loading the class calls ELibrary's i1 once with a fixed string.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.edog.ELibrary;

public final class NativeJsApi {

    static {
        ELibrary.getLibrary().i1("MTgzNg==");
    }

    /**
     * Takes the Context from the view itself, so both fields refer to the same host.
     */
    public NativeJsApi(BridgeWebView webView) {
        this.context = webView.getContext();
        this.webView = webView;
    }

    private Context context;
    BridgeWebView webView;

    private void runOnUiThread(Runnable runnable) {
    }

    @JavascriptInterface
    public final void pay(String streamId , String billNo,String merchantNo , String dealId,String transeq ,String sign) {
    }


    @JavascriptInterface
    public final void openGeneralPayment(final String streamId , final String billNo, final String merchantNo , final  String dealId,final String transeq ,final String sign) {
    }

    @JavascriptInterface
    public final void openNewPage(String title, String isShowRight, String url,String gte_data_trade_user_token) {
    }

    @JavascriptInterface
    public final void openBusinessHome(String gte_data_trade_user_token) {
    }


    @JavascriptInterface
    public final void showToast(final String content) {
    }

    @JavascriptInterface
    public final void openUrl(final String url) {
    }

    @JavascriptInterface
    public final void clearWebViewHistory() {
    }


}
