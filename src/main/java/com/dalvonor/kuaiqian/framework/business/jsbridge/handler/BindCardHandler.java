/*
 * Starts the real-name flow with a card of the requested bankCardType and answers the page only
 * when that activity returns. The result listener is registered before the launch, and both use
 * request code 8091, so the launched flow's result reaches this listener.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.realname.RealNameLauncher;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

/**
 * 绑定银行卡.
 *
 */
public class BindCardHandler extends ActionHandler {

    @Override
    public final void handle(final JsonArgs args, final CallbackDispatcher dispatcher) {
        // The listener holds on to the dispatcher, so the page's callback fires when the result
        // arrives, not when handle returns.
        activity.registerResultCallback(8091, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                switch (requestCode) {
                    case 8091:
                        // RESULT_OK gives success with bindCardStatus "true". Any other code, a
                        // cancel included, gives an error response with code 00 and bindCardStatus
                        // "false".
                        if (resultCode == Activity.RESULT_OK) {
                            JsonResponse result = new JsonResponse();
                            result.put("bindCardStatus", "true");

                            dispatcher.success(result);
                        } else {
                            JsonResponse result = JsonResponse.create("00", "未知异常");
                            result.put("bindCardStatus", "false");

                            dispatcher.error(result);
                        }
                        break;

                    // 其他请求，跳过

                    default:
                        break;
                }
            }
        });

        // Only bankCardType comes from the page; the request code must stay equal to the one
        // registered above.
        RealNameLauncher.startRealNameWithCard(
                activity,
                args.getString("bankCardType"),
                8091
                );
    }

}
