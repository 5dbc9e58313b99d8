/*
 * Delivers a JSON callback to a WebView the same way the bridge callback task does: it loads a
 * javascript: URL that calls _kuaiqian._callback with the escaped JSON. The difference is that it
 * is bound directly to a WebView, and JsMessageHandler posts it when no handler exists for a
 * function name.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.core;

import android.webkit.WebView;

/**
 * JS回调任务.
 *
 */
public final class JsCallbackTask implements Runnable {

    final WebView webView;
    final String json;

    public JsCallbackTask(WebView webView, String json) {
        this.webView = webView;
        this.json = json;
    }

    @Override
    public final void run() {
        webView.loadUrl(String.format("javascript:_kuaiqian._callback('%s');", toJsString(json)));
    }

    /**
     * Every backslash, quote, double quote, %, <, >, control character and line or paragraph
     * separator becomes a backslash-u escape with four lowercase hex digits. A 0x0a newline, for
     * example, becomes backslash-u000a, so the text stays on one line inside the quotes.
     */
    private static String toJsString(String value) {
        final char[] hex = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append("\\u")
                        .append(hex[(c >> 12) & 0xF])
                        .append(hex[(c >> 8) & 0xF])
                        .append(hex[(c >> 4) & 0xF])
                        .append(hex[c & 0xF]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
