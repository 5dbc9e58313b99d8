package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.edog.ELibrary;

/**
 * Activity-result listener bound to one RealNameAuthAction and the dispatcher it was created with.
 * Both are final and set only here.
 */
final class RealNameAuthAction$1 implements ActivityResultListener {
	final RealNameAuthAction action;
	final CallDispatcher dispatcher;

	static {
		ELibrary.getLibrary().i1("MTg0NA==");
	}

	RealNameAuthAction$1(final RealNameAuthAction action, final CallDispatcher dispatcher) {
		this.action = action;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
	}
}
