package com.dalvonor.kuaiqian.framework.business.jsbridge.callback;

/**
 * Implemented by an activity hosting a bridged web page that follows the page's title bar color.
 */
public interface JsBridgeHost {
    void onTitleBarColorChanged(int color);
}
