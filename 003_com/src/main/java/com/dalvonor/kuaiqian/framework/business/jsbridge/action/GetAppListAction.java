package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.task.ChainTask;
import com.edog.ELibrary;

/**
 * 拉取App列表
 */
public class GetAppListAction extends ActionHandler
{
	String url;

	org.json.JSONArray apps;

    static
    {
        ELibrary.getLibrary().i1("MTg2Mg==");
    }

    /**
     * Registered as "getAppList". activity, webView and toolbar are set after construction, before
     * the registry returns the instance.
     */
    @Override
    public final void handle(JsonArgs request, final CallbackDispatcher dispatcher)
    {
        // read off the main thread, answered on it
        ChainTask.addListener(new GetAppListAction$1(this, dispatcher));
    }
}
