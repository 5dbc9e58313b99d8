/*
 * Shows the real-name authentication prompt and answers the page from the activity result with
 * request code 8083. RESULT_OK gives success with an empty response; any other result code gives
 * an error with code 00.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

/**
 * 实名认证.
 *
 */
public class RealNameHandler extends ActionHandler {

    @Override
    public final void handle(JsonArgs args, final CallbackDispatcher dispatcher) {
        // Registered before the prompt is shown, so a result from the flow it starts is not
        // missed; results for other request codes fall to the default branch and are ignored.
        activity.registerResultCallback(8083, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                switch (requestCode) {
                    case 8083:
                        if (resultCode == Activity.RESULT_OK) {
                            JsonResponse result = new JsonResponse();
                            dispatcher.success(result);
                        } else {
                            JsonResponse result = JsonResponse.create("00", "未知异常");
                            dispatcher.error(result);
                        }
                        break;
                    // 其他请求，跳过
                    default:
                        break;
                }
            }
        });
        // Of these arguments, only bankCardType comes from the page; the rest are fixed for this
        // entry point.
        RealNameDialogs.showAuthTips(
                activity,
                false,
                false,
                null,
                "shimingrukou_js",
                args.getString("bankCardType")
                );
    }

}
