package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.edog.ELibrary;

/**
 * Handler for the "getAccessToken" js call. JsActionRegistry.createAction makes a new instance for
 * each call.
 */
public class GetAccessTokenAction extends ActionHandler
{
    static
    {
        ELibrary.getLibrary().i1("MTg1OA==");
    }

    @Override
    public final void handle(JsonArgs request, final CallbackDispatcher dispatcher)
    {
        // the session's login token, which the session keeps under bankName
        if (!UserSession.isLoggedIn())
        {
            dispatcher.error(JsonResponse.create("99", "未登录"));
            return;
        }
        JsonResponse response = new JsonResponse();
        response.put("accessToken", UserSession.getInstance().bankName);
        dispatcher.dispatch(response);
    }
}
