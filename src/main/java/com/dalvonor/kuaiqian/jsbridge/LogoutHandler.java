/*
 * Handles the bridge logout call through execute, which receives the parsed request and the
 * dispatcher that carries the reply.
 */
package com.dalvonor.kuaiqian.jsbridge;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * 注销Action Handler。
 */
public class LogoutHandler extends JsAction {

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjUzMg==");
    }

    @Override
    public final void execute(final BridgeRequest request, final CallDispatcher dispatcher) {

    }
}
