/*
 * Exposes the methods that the page's JavaScript can call on the object registered as "android":
 * each method logs a stat event with the current page URL, then opens a routed page, opens a URL,
 * starts a payment, clears history or shows a toast. Calls arrive on a JavaScript-interface
 * thread, not the main thread, so work that touches the WebView is posted through runOnUi, which
 * needs the context to be an Activity. The stat message reads webView.getUrl() inside the posted
 * runnable, because WebView methods belong on the UI thread. URL opening and payment are delegated
 * to OpenUrlHandler and PayHandler runnables built from the context and the view.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handlers.OpenUrlHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handlers.PayHandler;
import com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;

/**
 * 注入到 WebView 中的 JsObject
 */
public final class BridgeJsApi {

    private Context context;
    BridgeWebView webView;

    public BridgeJsApi(BridgeWebView webView) {
        this.context = webView.getContext();
        this.webView = webView;
    }

    /**
     * Posts to the Activity's main thread; with any other context type the action is dropped, so
     * every UI-side step in this class does nothing.
     */
    private void runOnUi(Runnable action) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(action);
        }
    }

    /**
     * 清除WebView浏览记录
     */
    @JavascriptInterface
    public void clearWebViewHistory() {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                StatAgent.onEventMessage("old_jsbridge_event", "BridgeJsApi.clearWebViewHistory: " + webView.getUrl());
            }
        });
        // Clearing is posted separately from the stat runnable, and like it only happens when the
        // context is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.clearHistory();
                    // Passing true also removes the disk cache, not only the in-memory one.
                    webView.clearCache(true);
                }
            });
        }
    }

    /**
     * 打开各个业务首页
     */
    @JavascriptInterface
    public void openBusinessHome(final String businessName) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                StatAgent.onEventMessage("old_jsbridge_event", "BridgeJsApi.openBusinessHome: " + webView.getUrl());
            }
        });
        // businessName is the route key handed to PageLauncher; unlike the URL and payment paths,
        // this call runs on the bridge thread without runOnUi.
        PageLauncher.openRoutedPage(context, businessName, null, -1);
    }

    @JavascriptInterface
    public void openGeneralPayment(final String orderId, final String terminalId, final String orderAmount, final String merchantId, final String productName, final String productDesc) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                StatAgent.onEventMessage("old_jsbridge_event", "BridgeJsApi.openGeneralPayment: " + webView.getUrl());
            }
        });
        // Maps the arguments onto pay: orderId to orderNo, terminalId to token, orderAmount to
        // payAmount, null payType, productName to orderDesc, merchantId to merchantId.
        pay(orderId, terminalId, orderAmount, null, productName, merchantId);
    }

    /**
     * 提供 JS 新页面功能
     */
    @JavascriptInterface
    public void openNewPage(final String name, final String data, final String type, final String title) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                StatAgent.onEventMessage("old_jsbridge_event", "BridgeJsApi.openNewPage: " + webView.getUrl());
            }
        });
        // Only name reaches OpenUrlHandler, as the URL to open; the handler is built here and run
        // on the UI thread.
        runOnUi(new OpenUrlHandler(context, webView, name));
    }

    /**
     * 打开URL
     */
    @JavascriptInterface
    public void openUrl(final String url) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                StatAgent.onEventMessage("old_jsbridge_event", "BridgeJsApi.openUrl: " + webView.getUrl());
            }
        });
        runOnUi(new OpenUrlHandler(context, webView, url));
    }

    /**
     * 提供 JS 支付功能调用入口
     */
    @JavascriptInterface
    public void pay(final String orderNo, final String token, final String payAmount, final String payType, final String orderDesc, final String merchantId) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                StatAgent.onEventMessage("old_jsbridge_event", "BridgeJsApi.pay: " + webView.getUrl());
            }
        });
        // PayHandler gets all six values and runs on the UI thread; when reached from
        // openGeneralPayment, the pay stat event is logged as well, so that route records two
        // events.
        runOnUi(new PayHandler(context, webView, orderNo, token, payAmount, payType, orderDesc, merchantId));
    }

    @JavascriptInterface
    public void showToast(final String tips) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                StatAgent.onEventMessage("old_jsbridge_event", "BridgeJsApi.showToast: " + webView.getUrl());
            }
        });
        // ToastUtil is called from the bridge thread, not through runOnUi.
        ToastUtil.showLongToast(tips);
    }


}
