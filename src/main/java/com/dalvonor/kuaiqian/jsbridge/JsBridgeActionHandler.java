/*
 * JsAction subclass whose execute has an empty body, so a bridge request routed here returns
 * without using the dispatcher. When the class loads, ELibrary's i1 receives a fixed string.
 */
package com.dalvonor.kuaiqian.jsbridge;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

public class JsBridgeActionHandler extends JsAction {

    static {
        ELibrary.getLibrary().i1("MjU1NA==");
    }

    @Override
    public final void execute(final BridgeRequest request, CallDispatcher dispatcher) {
    }
}
