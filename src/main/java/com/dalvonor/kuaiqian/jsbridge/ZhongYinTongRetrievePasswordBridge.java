/*
 * Opens the password retrieval screen and sends the page an empty success response when it returns
 * successfully; jsonArgs is not read. The listener for request code 8107 is registered before the
 * screen is started.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword.ZhongYinTongRetrievePasswordActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

//中银通找回密码
public class ZhongYinTongRetrievePasswordBridge extends ActionHandler {
    @Override
    public final void handle(JsonArgs jsonArgs, CallbackDispatcher callback) {
        final CallbackDispatcher dispatcher = callback;

        activity.registerResultCallback(8107, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // A reply goes out only for RESULT_OK, non-null data and response code "00"; any
                // other result leaves the page callback unanswered.
                if (8107 == requestCode && Activity.RESULT_OK == resultCode) {
                    if (null != data) {
                        if ("00".equals(data.getStringExtra("key_common_response_code"))) {
                            JsonResponse response = new JsonResponse();
                            dispatcher.dispatch(response);
                        }
                    }
                }
            }
        });

        // start is given the fixed values "10" and an empty string.
        ZhongYinTongRetrievePasswordActivity.start(activity, "10", "");
    }
}
