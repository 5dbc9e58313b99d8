/*
 * Gives the page an access token, at once when a session exists, otherwise after the login flow
 * finishes. On failure it sends a code and message to the dispatcher's error channel, taking them
 * from the login result extras when present.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;

public class LoginBridge extends ActionHandler {

    /**
     * Kept in a field so sendAccessToken, called from the login result listener, can reach it.
     */
    private CallbackDispatcher callback;

    private void sendAccessToken(String accessToken) {
        JsonResponse response = new JsonResponse();
        response.put("accessToken", accessToken);
        callback.dispatch(response);
    }

    @Override
    public final void handle(JsonArgs args, final CallbackDispatcher callback) {
        this.callback = callback;
        if (UserSession.isLoggedIn()) {
            // For a logged-in session the value sent as accessToken is the session's bankName
            // field.
            sendAccessToken(UserSession.getInstance().bankName);
        } else {
            LoginManager.startLogin(false, activity, new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    Bundle ver = null;
                    // Success needs request code 10002, non-null data and extras, and login_result
                    // true; anything else falls through to the error response below.
                    if (requestCode == 10002 && data != null) {
                        ver = data.getExtras();
                        if (ver != null) {
                            boolean login_result = ver.getBoolean("login_result", false);
                            if (login_result) {
                                String accessToken = ver.getString("access_token");
                                sendAccessToken(accessToken);
                                return;
                            }
                        }
                    }
                    // Defaults are code 99 and an empty message, replaced by non-empty errorCode
                    // and errorMsg extras. For example, extras with errorCode 12 and no errorMsg
                    // give 12 and an empty message. When the request code differs, ver stays null
                    // and both defaults are kept.
                    String errorCode = "99";
                    String errorMsg = "";
                    if (ver != null) {
                        if (!TextUtils.isEmpty(ver.getString("errorCode"))) {
                            errorCode = ver.getString("errorCode");
                        }
                        if (!TextUtils.isEmpty(ver.getString("errorMsg"))) {
                            errorMsg = ver.getString("errorMsg");
                        }
                    }
                    JsonResponse response = JsonResponse.create(errorCode, errorMsg);
                    LoginBridge.this.callback.error(response);
                }
            });
        }
    }

}
