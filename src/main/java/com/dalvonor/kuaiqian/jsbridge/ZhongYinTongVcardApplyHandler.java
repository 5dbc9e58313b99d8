/*
 * Handles the bridge call that applies for a Vcard. Two activity result listeners are involved.
 * VcardApplyActivityListener holds only the handler, while VcardApplyResultListener also keeps the
 * CallDispatcher for the call. Only the second can answer a particular bridge call directly; the
 * first must go through the handler.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * Vcard申请Action Handler。
 */
public class ZhongYinTongVcardApplyHandler extends JsAction {

    static {
        ELibrary.getLibrary().i1("MjU0Ng==");
    }

    /**
     * Bridge entry point, given the parsed request and the dispatcher used for the reply.
     */
    @Override
    public final void execute(final BridgeRequest request, final CallDispatcher dispatcher) {

    }

    /**
     * Holds the handler but no dispatcher, so any reply from this listener has to go through the
     * handler.
     */
    static final class VcardApplyActivityListener implements ActivityResultListener {

        final ZhongYinTongVcardApplyHandler handler;

        static {
            ELibrary.getLibrary().i1("MjU0NQ==");
        }

        VcardApplyActivityListener(ZhongYinTongVcardApplyHandler handler) {
            this.handler = handler;
        }

        /**
         * Receives the request code, result code and optional Intent data when the screen
         * finishes.
         */
        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        }
    }

    /**
     * Keeps both handler and dispatcher, so the result can be sent back through the dispatcher of
     * the call that started it.
     */
    static final class VcardApplyResultListener implements ActivityResultListener {

        final ZhongYinTongVcardApplyHandler handler;
        final CallDispatcher dispatcher;

        static {
            ELibrary.getLibrary().i1("MjU0NA==");
        }

        VcardApplyResultListener(ZhongYinTongVcardApplyHandler handler, CallDispatcher dispatcher) {
            this.handler = handler;
            this.dispatcher = dispatcher;
        }

        /**
         * Receives the request code, result code and optional Intent data of the finished screen.
         */
        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        }
    }
}
