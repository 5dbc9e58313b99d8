/*
 * Returns to the home activity when a session exists, and answers the page with an empty response
 * either way.
 */
package com.dalvonor.kuaiqian.jsbridge;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.IApplication;

public class LogoutBridge extends ActionHandler {

    @Override
    public final void handle(JsonArgs args, final CallbackDispatcher dispatcher) {
        if (UserSession.isLoggedIn()) {
            //退出
            IApplication.startHomeActivity(activity);
        }
        // Dispatched whether or not a session existed, so the page always gets a reply.
        dispatcher.dispatch(new JsonResponse());
    }
}
