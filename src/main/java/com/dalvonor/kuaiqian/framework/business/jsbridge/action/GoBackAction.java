package com.dalvonor.kuaiqian.framework.business.jsbridge.action;


import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

/**
 * Handler for the "goback" js call: the page goes back in its history, or, at its first page, the screen goes back
 * as the back key does.
 */
public class GoBackAction extends ActionHandler
{
    @Override
    public final void handle(JsonArgs request, CallbackDispatcher dispatcher)
    {
        if (webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            activity.onBackPressed();
        }
        dispatcher.dispatch(new JsonResponse());
    }
}
