package com.dalvonor.kuaiqian.framework.business.jsbridge.core;

import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;

/**
 * One JS call ready to run: the handler, its arguments and the dispatcher answering the page.
 */
final class HandlerTask {
    final ActionHandler handler;
    final JsonArgs args;
    final CallbackDispatcher dispatcher;

    HandlerTask(ActionHandler handler, JsonArgs args, JsBridge bridge) {
        this.handler = handler;
        this.args = args;
        this.dispatcher = new CallbackDispatcher(args, bridge);
    }
}
