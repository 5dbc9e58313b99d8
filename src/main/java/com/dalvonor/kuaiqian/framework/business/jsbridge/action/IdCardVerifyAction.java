package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;

/**
 * Handler for the "idcardVerify" js call: the ID-card page (the card's two sides read, then confirmed); the page
 * hears whether the user went through it.
 */
public class IdCardVerifyAction extends ActionHandler
{
    @Override
    public final void handle(JsonArgs request, final CallbackDispatcher dispatcher)
    {
        activity.registerResultCallback(8018, new ActivityResultListener()
        {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data)
            {
                if (resultCode == Activity.RESULT_OK)
                {
                    dispatcher.dispatch(new JsonResponse());
                }
                else
                {
                    dispatcher.error(JsonResponse.create("99", "用户取消操作"));
                }
            }
        });
        getModuleApi().verifyIdCard("1", 8018);
    }
}
