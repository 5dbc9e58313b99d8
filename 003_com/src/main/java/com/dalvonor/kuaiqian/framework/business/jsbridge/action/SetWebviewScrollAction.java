package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.view.MotionEvent;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

/**
 * Handler for the "setWebviewScroll" js call. JsActionRegistry creates it through
 * Class.newInstance.
 */
public class SetWebviewScrollAction extends ActionHandler
{
    @Override
    public final void handle(JsonArgs request, CallbackDispatcher dispatcher)
    {
        // "scroll": "1" the page scrolls, "0" it stays still
        final String scroll = request.getString("scroll");
        if (!"0".equals(scroll) && !"1".equals(scroll))
        {
            dispatcher.error(JsonResponse.create("1001", "参数错误"));
            return;
        }
        webView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return "0".equals(scroll) && event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
        dispatcher.dispatch(new JsonResponse());
    }
}
