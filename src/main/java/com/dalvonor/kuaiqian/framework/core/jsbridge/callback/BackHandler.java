package com.dalvonor.kuaiqian.framework.core.jsbridge.callback;

/** Told when the web view has history to go back to. */
public interface BackHandler {
    void onCanGoBack();
}
