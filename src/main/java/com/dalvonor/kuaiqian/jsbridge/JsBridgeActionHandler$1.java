/*
 * Activity-result listener that captures a JsBridgeActionHandler and its CallDispatcher.
 * onActivityResult has an empty body, so a returned result is not passed to the dispatcher.
 * Loading the class sends a fixed string to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.edog.ELibrary;

final class JsBridgeActionHandler$1 implements ActivityResultListener {

	final JsBridgeActionHandler handler;

	final CallDispatcher dispatcher;

	static {
		// Runs once, when the class is first loaded.
		ELibrary.getLibrary().i1("MjU1Mw==");
	}

	JsBridgeActionHandler$1(JsBridgeActionHandler actionHandler, CallDispatcher callDispatcher) {
		this.handler = actionHandler;
		this.dispatcher = callDispatcher;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}
}
