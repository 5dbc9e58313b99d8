/*
 * Handles the bridge call that sets the credit payment card. execute receives the request and
 * reply dispatcher, and a nested activity result listener keeps both the handler and that
 * dispatcher for when the screen returns.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

public class SetCreditPaymentCardHandler extends JsAction {

    static {
        ELibrary.getLibrary().i1("MjUzNA==");
    }

    /**
     * Bridge entry point, given the parsed request and the dispatcher used for the reply.
     */
    @Override
    public final void execute(final BridgeRequest request, final CallDispatcher dispatcher) {

    }

    /**
     * Keeps the dispatcher given at construction, so a result arriving later can still be sent
     * back for the same call.
     */
    static final class SetCreditPaymentCardResultListener implements ActivityResultListener {
        final SetCreditPaymentCardHandler handler;
        final CallDispatcher dispatcher;

        static {
            ELibrary.getLibrary().i1("MjUzMw==");
        }

        SetCreditPaymentCardResultListener(SetCreditPaymentCardHandler handler, CallDispatcher dispatcher) {
            this.handler = handler;
            this.dispatcher = dispatcher;
        }
        /**
         * Called with the request code, result code and optional Intent data of the finished
         * screen.
         */
        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        }
    }
}
