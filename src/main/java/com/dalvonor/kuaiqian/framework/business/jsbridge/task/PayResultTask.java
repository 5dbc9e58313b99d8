/*
 * A BridgeTask that holds one payment's identifiers, callback and return URL. notifyPayResult
 * reports the outcome to the page's Bill99appPayResult function. Each string it passes goes
 * through escapeJsString first.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.task;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.edog.ELibrary;

public final class PayResultTask extends BridgeTask {
    private String tradeId;
    private String merchantName;
    private String requestNo;
    private String resultCallback;
    private String signature;
    private String returnUrl;
    private BridgeWebView webView2;

    static {
        ELibrary.getLibrary().i1("MTgxNg==");
    }

    public PayResultTask(Context context, BridgeWebView webView, String tradeId, String merchantName, String requestNo,
                         String resultCallback, String signature, String returnUrl) {
        super(context, webView);
        // The same reference as the inherited webView.
        this.webView2 = webView;
        this.tradeId = tradeId;
        this.merchantName = merchantName;
        this.requestNo = requestNo;
        this.resultCallback = resultCallback;
        this.signature = signature;
        this.returnUrl = returnUrl;
    }

    // 把支付结果回传给页面
    private void notifyPayResult(boolean success, String resultCode, String resultMessage) {
        // success is concatenated as a bare true or false literal. The two strings sit inside
        // single quotes and are escaped first.
        webView.loadUrl("javascript:Bill99appPayResult(" + success + ",'" + escapeJsString(resultCode) + "','"
                + escapeJsString(resultMessage) + "')");
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @Override
    public final void run() {

    }

}
