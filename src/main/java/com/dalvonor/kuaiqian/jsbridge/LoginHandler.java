/*
 * Handles the bridge login call and reports its outcome to the page. LoginResultListener is bound
 * to the handler to receive the login screen's activity result. sendErrorResult turns a result
 * Bundle into a BridgeResponse and passes it to the stored dispatcher.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.action.JsAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeResponse;
import com.edog.ELibrary;

/**
 * 登录Action Handler。
 */
public class LoginHandler extends JsAction {
    /**
     * Used by sendErrorResult, so it must be set before that runs, or handleResult throws
     * NullPointerException.
     */
    private CallDispatcher callback;

    static {
        ELibrary.getLibrary().i1("MjUzMQ==");
    }

    /**
     * 把结果中的错误码和错误信息回传给页面，缺省错误码为 99。
     */
    private void sendErrorResult(Bundle bundle) {
        // Defaults apply key by key. A null bundle gives code 99 and an empty message. A bundle
        // with errorCode "" and errorMsg "x" gives 99 and "x"; one with errorCode "12" and no
        // errorMsg gives 12 and "".
        String errorCode = "99";
        String errorMsg;
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.getString("errorCode"))) {
                errorCode = bundle.getString("errorCode");
            }
            if (!TextUtils.isEmpty(bundle.getString("errorMsg"))) {
                errorMsg = bundle.getString("errorMsg");
            } else {
                errorMsg = "";
            }
        } else {
            errorMsg = "";
        }
        BridgeResponse response = BridgeResponse.create(errorCode, errorMsg);
        // Hands the error response back through the dispatcher stored for this call.
        callback.handleResult(response);
    }

    /**
     * Bridge entry point, given the parsed request and the reply dispatcher.
     */
    @Override
    public final void execute(final BridgeRequest request, final CallDispatcher dispatcher) {

    }

    private void onResult(String message) {

    }

    /**
     * Activity result listener that keeps its LoginHandler, so the handler stays reachable until
     * the result arrives.
     */
    static final class LoginResultListener implements ActivityResultListener {
        final LoginHandler handler;

        static {
            ELibrary.getLibrary().i1("MjUzMA==");
        }

        LoginResultListener(LoginHandler handler) {
            this.handler = handler;
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        }
    }
}
