/*
 * Keeps one bridge request and its WebViewHolder, and offers entry points for a finished result, a
 * cancellation and an error report. BridgeInvocation creates one of these for each routed call.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch;

import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeResponse;
import com.edog.ELibrary;

public final class CallDispatcher {

    private BridgeRequest request;
    private WebViewHolder webViewHolder;

    static {
        ELibrary.getLibrary().i1("MTg5NA==");
    }

    public CallDispatcher(BridgeRequest request, WebViewHolder holder) {
        this.request = request;
        this.webViewHolder = holder;
    }

    public void handleResult(BridgeResponse response) {

    }

    public void handleCancel(BridgeResponse response) {

    }

    private void reportError(BridgeCallback response) {

    }
}
