/*
 * Applies for a virtual card behind a pay-password check. handle registers two result listeners
 * and then opens the password screen. The password screen's result under 8085 opens the apply
 * screen with the password it returned. The apply screen's result under 8105 answers the page with
 * an empty response when its response code is 00.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.apply.ZhongYinTongApplyVirtualCardActivity;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

//申请卡片【挂失、补卡、首次申请】通用
public class VirtualCardApplyBridge extends ActionHandler {
    @Override
    public final void handle(JsonArgs args, final CallbackDispatcher dispatcher) {
        // Registered before either screen starts so its result is not missed; the page is answered
        // only for RESULT_OK with data whose code is 00, and gets no reply otherwise.
        activity.registerResultCallback(8105, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (8105 == requestCode && resultCode == Activity.RESULT_OK) {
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
        activity.registerResultCallback(8085, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (8085 == requestCode && resultCode == Activity.RESULT_OK) {
                    // An OK result without a non-empty password extra shows a system error toast
                    // and ends the flow without answering the page.
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra(AppSettings.getPasswordKey()))) {
                        // The password from the verification result is passed on to the apply
                        // screen, whose result comes back to the 8105 listener.
                        ZhongYinTongApplyVirtualCardActivity.start(activity, data.getStringExtra(AppSettings.getPasswordKey()));
                    } else {
                        ToastUtil.showLongToast(R.string.system_error);
                    }
                }
            }
        });
        // Starts the chain; the apply screen opens only from the 8085 listener after this check
        // returns.
        PayPswVerify.start(activity, "");
    }
}
