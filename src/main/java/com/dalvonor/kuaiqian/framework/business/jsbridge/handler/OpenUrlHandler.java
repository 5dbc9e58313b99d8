/*
 * Reads targetUrl and hands it, with the activity and web view, to a runnable that is executed on
 * the UI thread.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;

public class OpenUrlHandler extends ActionHandler{

	@Override
	public final void handle(JsonArgs args, CallbackDispatcher callback) {
		String targetUrl = args.getString("targetUrl");
		// The fully qualified name is needed because that runnable class, in another package,
		// shares this class's simple name.
		com.dalvonor.kuaiqian.framework.business.jsbridge.handlers.OpenUrlHandler handler = new com.dalvonor.kuaiqian.framework.business.jsbridge.handlers.OpenUrlHandler(activity, webView, targetUrl);
		activity.runOnUiThread(handler);
	}
	
}
