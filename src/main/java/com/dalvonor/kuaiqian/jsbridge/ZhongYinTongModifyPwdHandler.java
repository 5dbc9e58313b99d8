/*
 * Handles the bridge call that changes the card password. execute receives the request and reply
 * dispatcher, and the nested result listener holds the handler together with that dispatcher, so
 * the outcome of the launched screen can be matched to the call that started it.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * 修改密码Action Handler。
 */
public class ZhongYinTongModifyPwdHandler extends JsAction {

    static {
        ELibrary.getLibrary().i1("MjU0OA==");
    }

    /**
     * Bridge entry point, given the parsed request and the dispatcher used for the reply.
     */
    @Override
    public final void execute(final BridgeRequest request, final CallDispatcher dispatcher) {
    }

    /**
     * Keeps both handler and dispatcher, so the activity result for one bridge call is answered
     * through that call's own dispatcher.
     */
    static final class ModifyPwdResultListener implements ActivityResultListener {
        final ZhongYinTongModifyPwdHandler handler;
        final CallDispatcher dispatcher;

        static {
            ELibrary.getLibrary().i1("MjU0Nw==");
        }

        ModifyPwdResultListener(ZhongYinTongModifyPwdHandler handler, CallDispatcher dispatcher) {
            this.handler = handler;
            this.dispatcher = dispatcher;
        }

        /**
         * Receives the request code, result code and optional Intent data when the screen
         * finishes.
         */
        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        }
    }
}
