/*
 * Pairs a JsAction with its request and builds a CallDispatcher from the request and a
 * WebViewHolder, one per routed call.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch;

import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;

public final class BridgeInvocation {

    public JsAction holder;
    BridgeRequest request;
    CallDispatcher dispatcher;

    public BridgeInvocation(JsAction action, BridgeRequest request, WebViewHolder holder) {
        this.request = request;
        // The field named holder stores the action, not the holder parameter; JsMessageRouter
        // reads the activity through it.
        this.holder = action;
        dispatcher = new CallDispatcher(request, holder);
    }
}
