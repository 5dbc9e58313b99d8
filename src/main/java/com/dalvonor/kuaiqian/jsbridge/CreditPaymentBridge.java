/*
 * Opens the credit payment screen for the web page and answers the page once that screen returns
 * successfully.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

public class CreditPaymentBridge extends ActionHandler {
    @Override
    public final void handle(JsonArgs args, final CallbackDispatcher dispatcher) {
        // Registered before the screen is launched so the result for request code 8200 reaches
        // this listener; the same code is passed to setCreditPayment below.
        activity.registerResultCallback(8200, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only RESULT_OK with this request code answers the page, with status true; any
                // other result leaves the call unanswered.
                if (8200 == requestCode && resultCode == Activity.RESULT_OK) {
                    JsonResponse response = new JsonResponse();
                    response.put("status", "true");
                    dispatcher.dispatch(response);
                }
            }
        });
        // Launched after the listener is registered, so an early result is not missed.
        getModuleApi().setCreditPayment("creditsformH5", 8200);
    }
}
