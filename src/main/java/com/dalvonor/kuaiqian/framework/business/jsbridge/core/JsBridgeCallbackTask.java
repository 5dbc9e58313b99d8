/*
 * Delivers a JSON callback to the page by loading a javascript: URL that calls _kuaiqian._callback
 * with the JSON inside a single-quoted string literal. CallbackDispatcher posts it to the bridge's
 * WebView, so loadUrl runs on the view's UI thread.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.core;

/**
 * JsBridge派发JS回调任务.
 *
 */
final class JsBridgeCallbackTask implements Runnable {

    final JsBridge bridge;
    final String json;

    JsBridgeCallbackTask(JsBridge bridge, String json) {
        this.bridge = bridge;
        this.json = json;
    }

    @Override
    public final void run() {
        // The escaped text fills the single-quoted literal, so the page's function receives the
        // original JSON string.
        bridge.webView.loadUrl(String.format("javascript:_kuaiqian._callback('%s');", toJsString(json)));
    }

    /**
     * Each backslash, quote, double quote, %, <, >, control character and the two Unicode line
     * separators is written as a backslash-u escape of four hex digits; for example, ' (0x27)
     * becomes backslash-u0027. The literal therefore cannot end early, and the JavaScript string
     * decodes back to the same text.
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
