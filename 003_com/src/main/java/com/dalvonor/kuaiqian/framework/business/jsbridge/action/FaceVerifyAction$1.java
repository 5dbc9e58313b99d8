package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.edog.ELibrary;

/**
 * Activity-result listener bound to one FaceVerifyAction and the dispatcher it was created with.
 */
final class FaceVerifyAction$1 implements ActivityResultListener {
	final FaceVerifyAction action;
	final CallDispatcher dispatcher;

	static {
		ELibrary.getLibrary().i1("MTg1NQ==");
	}
	
	FaceVerifyAction$1(final FaceVerifyAction action, final CallDispatcher dispatcher) {
		this.action = action;
		this.dispatcher = dispatcher;
	}
	
	@Override
	public final void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
	}
}
