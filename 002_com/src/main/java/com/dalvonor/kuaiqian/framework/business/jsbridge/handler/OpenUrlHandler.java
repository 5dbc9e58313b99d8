package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handlers.OpenUrlTask;

public class OpenUrlHandler extends ActionHandler{

	@Override
	public final void handle(JsonArgs args, CallbackDispatcher callback) {
		String targetUrl = args.getString("targetUrl");
		OpenUrlTask handler = new OpenUrlTask(activity,webView,targetUrl);
		activity.runOnUiThread(handler);
	}
	
}
