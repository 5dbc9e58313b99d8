/*
 * Callback for an operation's end, its integer status code and a text message.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.callback;

public interface Callback {
    void onFinish();

    void onStatus(int statusCode);

    void onMessage(String msg);
}
