/*
 * Runnable wrapping one BridgeInvocation; JsMessageRouter hands it to the action's activity
 * through runOnUiThread.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch;

import com.edog.ELibrary;

public final class InvocationTask implements Runnable {

    final BridgeInvocation invocation;

    static {
        ELibrary.getLibrary().i1("MTg5Ng==");
    }

    public InvocationTask(BridgeInvocation invocation) {
        this.invocation = invocation;
    }

    @Override
    public void run() {

    }
}
