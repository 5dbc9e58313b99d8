/*
 * Launches a routed native page for a business code sent from the web page and, for the listed
 * codes, relays that page's result back to JavaScript. A statistics event is recorded, then the
 * page is opened through the router with all JSON arguments flattened into a string map.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.JsonUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 执行oms流程的Handler
 * 
 */
public class OmsBusinessHandler extends ActionHandler {

	private static final String TAG = OmsBusinessHandler.class.getSimpleName();
	/**
	 * Only these codes get a result listener and a real request code; others are launched with -1.
	 */
	private static final List<String> BUSINESS_CODES = Arrays.asList(
			"BC032,BC033".split(","));
	private CallbackDispatcher callback;

	/**
	 * Strips "BC" and prefixes "40": "BC032" becomes "40032", i.e. 40032. Any failure, such as a
	 * null or non-numeric code, falls back to 40999.
	 */
	private static int toCode(String businessCode) {
		int code = 40999;
		try {
			code = Integer.parseInt("40" + businessCode.replace("BC", ""));
		} catch (Exception ignored) {
		}
		return code;
	}

	@Override
	public final void handle(JsonArgs args, final CallbackDispatcher callback) {
		// Kept in a field so the listener, which fires after this call returns, reaches the
		// callback of the latest invocation.
		this.callback = callback;
		Logger2.info("params string:" + args.json.toString());
		Map<String, String> map = JsonUtils.parseJsonToMap(args.json.toString());
		String businessCode = args.getString("businessCode");
		int requestCode = -1;

		if (BUSINESS_CODES.contains(businessCode)) {
			requestCode = toCode(businessCode);
			activity.registerResultCallback(toCode(businessCode),
					new ActivityResultListener() {
						@Override
						public void onActivityResult(int requestCode,
								int resultCode, Intent data) {
							// Only an OK result is answered; every extra of the returned intent is
							// copied into the response.
							if(resultCode == Activity.RESULT_OK) {
								Bundle bundle = data != null ? data.getExtras() : null;
								JsonResponse response = new JsonResponse();
								if(bundle != null) {
									for(String key : bundle.keySet()) {
										response.put(key, bundle.get(key));
									}
								}
								OmsBusinessHandler.this.callback.dispatch(response);
							}
						}
					});
		}

		String pageType = args.getString("pageType");

		// pageType "1" is appended after "|", so "BC032" becomes "BC032|1" for both the statistics
		// event and the router.
		if (!TextUtils.isEmpty(pageType) && "1".equals(pageType)) {
			businessCode += "|" + pageType;
		}
		StatAgent.onEvent(activity, businessCode + "activity="
				+ activity.getClass().getName() + " url="
				+ args.getString("url"));
		PageLauncher.openRoutedPage(activity, businessCode, map, requestCode);
	}

}
