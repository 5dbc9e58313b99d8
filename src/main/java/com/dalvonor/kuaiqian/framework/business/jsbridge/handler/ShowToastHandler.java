/*
 * Shows the message argument as a long toast and answers success with an empty response right
 * away, without waiting for the toast to close.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

/**
 * 显示一个提示信息
 *
 */
public class ShowToastHandler extends ActionHandler {

    @Override
    public final void handle(JsonArgs args, CallbackDispatcher dispatcher) {
        ToastUtil.showLongToast(args.getString("message"));
        dispatcher.success(new JsonResponse());
    }

}
