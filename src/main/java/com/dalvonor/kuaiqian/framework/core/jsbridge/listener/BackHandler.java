package com.dalvonor.kuaiqian.framework.core.jsbridge.listener;

import com.dalvonor.kuaiqian.framework.core.jsbridge.callback.VoidCallback;

/** Told when the web page may be closed. */
public interface BackHandler extends VoidCallback {
    void onCanClose();

    @Override
    default void onComplete() {
        onCanClose();
    }
}
