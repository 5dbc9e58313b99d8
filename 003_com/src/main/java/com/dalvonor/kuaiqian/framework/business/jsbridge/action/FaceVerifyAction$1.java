package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.edog.ELibrary;

/**
 * Activity-result listener bound to one FaceVerifyAction and the dispatcher it was created with.
 */
final class FaceVerifyAction$1 implements ActivityResultListener {
	final FaceVerifyAction action;
	final CallbackDispatcher dispatcher;

	static {
		ELibrary.getLibrary().i1("MTg1NQ==");
	}
	
	FaceVerifyAction$1(final FaceVerifyAction action, final CallbackDispatcher dispatcher) {
		this.action = action;
		this.dispatcher = dispatcher;
	}
	
	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			dispatcher.dispatch(new JsonResponse());
		} else {
			dispatcher.error(JsonResponse.create("99", "用户取消操作"));
		}
	}
}
