package com.dalvonor.kuaiqian.framework.core.jsbridge.callback;

/** Told when a page has finished loading. */
public interface PageListener {
    void onPageFinished(String url);
}
