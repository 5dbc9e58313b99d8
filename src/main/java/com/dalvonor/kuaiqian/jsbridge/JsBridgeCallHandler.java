/*
 * JsAction subclass whose execute does nothing, so neither the BridgeRequest nor the
 * CallDispatcher is used. When the class loads, its static block calls ELibrary's i1 with a fixed
 * string.
 */
package com.dalvonor.kuaiqian.jsbridge;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

public class JsBridgeCallHandler extends JsAction {

    static {
        ELibrary.getLibrary().i1("MjU1Ng==");
    }

    @Override
    public final void execute(final BridgeRequest request, final CallDispatcher dispatcher) {
    }
}
