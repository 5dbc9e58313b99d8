/*
 * Starts video authentication through the module API with optionType and orderId, then answers the
 * page when the result returns under request code 9000. result_code 1 with a message gives success
 * carrying that message. Another code with a message gives error 7001. No message is treated as a
 * user cancel and gives error 99.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

/**
 * 视频认证.
 *
 */
public class VideoAuthHandler extends ActionHandler {

    @Override
    public final void handle(JsonArgs args, final CallbackDispatcher dispatcher) {

        // Registered before the launch, so the 9000 result is caught; the same code is passed to
        // videoAuth below.
        activity.registerResultCallback(9000, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (9000 == requestCode) {
                    // A result with no Intent sends nothing, so neither page callback fires for
                    // it.
                    if (null != data) {
                        // A missing result_code reads as 0, which counts as failure when a message
                        // is present.
                        int code = data.getIntExtra("result_code", 0);
                        String message = data.getStringExtra("result_message");
                        if (StringUtil.isNotEmpty(message)) {
                            if (1 == code) {
                                JsonResponse result = new JsonResponse();
                                result.put("message", message);
                                dispatcher.success(result);
                            } else {
                                JsonResponse result = new JsonResponse();
                                result.setError("7001", message);
                                dispatcher.error(result);
                            }
                        } else {
                            JsonResponse result = new JsonResponse();
                            result.setError("99", "用户取消操作");
                            dispatcher.error(result);
                        }
                    }

                }
            }
        });
        // The request code here must match the one checked in the listener.
        getModuleApi().videoAuth(
                args.getString("optionType"),
                args.getString("orderId"),
                9000
                );
    }

}
