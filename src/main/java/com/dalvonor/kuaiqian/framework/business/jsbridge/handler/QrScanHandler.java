/*
 * Launches a QR-code scan for the web page and returns the scanned text through the callback.
 * handle stores the callback and registers the shared listener under request code 10000 before
 * starting the scanner with the same code.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.google.zxing.BarcodeFormat;

public class QrScanHandler extends ActionHandler {

	CallbackDispatcher callback;

	@Override
	public final void handle(JsonArgs args, CallbackDispatcher callback) {
		this.callback = callback;
		activity.registerResultCallback(10000, resultListener);
		getModuleApi().scan("js_bridge",
				BarcodeFormat.QR_CODE.toString(), "com.google.zxing.client.android.SCAN", 10000);
	}

	ActivityResultListener resultListener = new ActivityResultListener() {

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			// The callback always gets a dispatch, never an error: a cancelled scan or a missing
			// intent yields an empty qrCodeInformation string.
			if (resultCode == Activity.RESULT_OK && data != null) {
				String result = data.getStringExtra("SCAN_RESULT");
				JsonResponse response = new JsonResponse();
				response.put("qrCodeInformation", result);
				callback.dispatch(response);
			} else {
				JsonResponse response = new JsonResponse();
				response.put("qrCodeInformation", "");
				callback.dispatch(response);
			}

		}
	};
}
