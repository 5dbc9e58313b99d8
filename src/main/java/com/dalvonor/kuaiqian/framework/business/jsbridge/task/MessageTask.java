/*
 * A BridgeTask that carries one message for its run step. The empty-string default is always
 * overwritten by the constructor argument, so null can be stored.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.task;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.edog.ELibrary;

public final class MessageTask extends BridgeTask {
    private String message = "";

    static {
        ELibrary.getLibrary().i1("MTgxMw==");
    }

    public MessageTask(Context context, BridgeWebView webView, String message) {
        super(context, webView);
        this.message = message;
    }

    @Override
    public final void run() {

    }

}
