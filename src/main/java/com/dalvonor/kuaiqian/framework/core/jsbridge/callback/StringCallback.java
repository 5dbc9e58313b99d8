/*
 * Receives a single string result through onResult.
 */
package com.dalvonor.kuaiqian.framework.core.jsbridge.callback;

public interface StringCallback {
    void onResult(String data);
}
