package com.dalvonor.kuaiqian.framework.business.jsbridge.callback;

/**
 * Receives a URL that a web-page menu item asks to open in the same page.
 */
public interface JsBridgeCallback {
    void onLoadUrl(String url);
}
