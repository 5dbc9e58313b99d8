/*
 * Signals that an operation finished, carrying no data.
 */
package com.dalvonor.kuaiqian.framework.core.jsbridge.callback;

public interface VoidCallback {
    void onComplete();
}
