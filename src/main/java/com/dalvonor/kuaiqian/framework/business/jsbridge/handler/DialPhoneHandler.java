/*
 * Opens the phone dialer with the phoneNum argument and reports success as soon as the dialer
 * activity starts.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.content.Intent;
import android.net.Uri;

import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

public class DialPhoneHandler extends ActionHandler {

    @Override
    public final void handle(JsonArgs args, CallbackDispatcher dispatcher) {
        String phoneNum = args.getString("phoneNum");
        if (StringUtil.isNotEmpty(phoneNum)) {
            try {
                // ACTION_DIAL only fills in the number, and the user still places the call. If
                // starting the activity throws, the page gets error 4000, the same answer as for
                // an empty or missing number.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                activity.startActivity(intent);
                dispatcher.success(new JsonResponse());
            } catch (Exception e) {
                e.printStackTrace();
                dispatcher.error(JsonResponse.create("4000", "无法拨打电话"));
            }
        } else {
            dispatcher.error(JsonResponse.create("4000", "无法拨打电话"));
        }
    }

}
