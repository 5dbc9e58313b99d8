/*
 * Reports whether NFC card emulation can be used, answering JavaScript with a single status field.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.util.NfcUtil;

public class StatusHandler extends ActionHandler {

	@Override
	public final void handle(JsonArgs args, CallbackDispatcher callback) {
		boolean hasHce = NfcUtil.hasHostCardEmulation(activity);
		boolean nfcAvailable = NfcUtil.isNfcAvailable(activity);
		// "0" only when the device supports host card emulation and NFC is also available; either
		// check failing gives "-1".
		String status = hasHce && nfcAvailable ? "0" : "-1";
		JsonResponse response = new JsonResponse();
		response.put("status", status); // 0-可用; -1-不可用;
		callback.dispatch(response);
	}
}
