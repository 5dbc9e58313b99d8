/*
 * Opens the recharge screen with the page's pan and businessType arguments and sends the page an
 * empty success response when that screen returns successfully. The listener for request code 8102
 * is registered before the screen starts, so it is in place when the result arrives.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.zhongyintong.recharge.ZhongYinTongRechargeActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

//中银通充值
public class ZhongYinTongRechargeBridge extends ActionHandler {
    @Override
    public final void handle(JsonArgs jsonArgs, CallbackDispatcher callback) {
        final CallbackDispatcher dispatcher = callback;

        activity.registerResultCallback(8102, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only RESULT_OK with a non-null Intent whose key_common_response_code is "00"
                // sends a reply; any other outcome sends neither success nor error to the page.
                if (8102 == requestCode && Activity.RESULT_OK == resultCode) {
                    if (null != data) {
                        if ("00".equals(data.getStringExtra("key_common_response_code"))) {
                            JsonResponse response = new JsonResponse();
                            dispatcher.dispatch(response);
                        }
                    }
                }
            }
        });

        ZhongYinTongRechargeActivity.start(activity, jsonArgs.getString("pan"), jsonArgs.getString("businessType"));
    }
}
