/*
 * Opens the activation screen and answers the page with an empty response when that screen returns
 * RESULT_OK with response code 00.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.zhongyintong.active.ZhongYinTongActiveActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

//激活【未开卡用户】
public class ZhongYinTongActiveBridge extends ActionHandler {
    @Override
    public final void handle(JsonArgs args, final CallbackDispatcher dispatcher) {
        // Registered under request code 8101 before the screen starts; any other result, missing
        // data, or a code other than 00 leaves the page without a reply.
        activity.registerResultCallback(8101, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (8101 == requestCode && resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String responseCode = data.getStringExtra("key_common_response_code");
                        if ("00".equals(responseCode)) {
                            JsonResponse response = new JsonResponse();
                            dispatcher.dispatch(response);
                        }
                    }
                }
            }
        });
        // Launched after registration so its result reaches the listener above.
        ZhongYinTongActiveActivity.start(activity);
    }
}
