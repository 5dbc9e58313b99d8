package com.dalvonor.kuaiqian.framework.business.jsbridge.action;


import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

/**
 * Handler for the "interceptTouchEvent" js call: "intercept" "1" keeps the page's touches from the screens around
 * it (a swipe inside the page does not turn the tab), "0" hands them back.
 */
public class InterceptTouchEventAction extends ActionHandler
{
    @Override
    public final void handle(JsonArgs request, CallbackDispatcher dispatcher)
    {
        String intercept = request.getString("intercept");
        if (!"0".equals(intercept) && !"1".equals(intercept))
        {
            dispatcher.error(JsonResponse.create("1001", "参数错误"));
            return;
        }
        webView.setDisallowInterceptTouchEvent("1".equals(intercept));
        dispatcher.dispatch(new JsonResponse());
    }
}
