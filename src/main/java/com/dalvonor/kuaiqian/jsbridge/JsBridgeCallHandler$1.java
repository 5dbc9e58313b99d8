/*
 * Activity-result listener that holds a JsBridgeCallHandler and a CallDispatcher. Its
 * onActivityResult body is empty, so the request code, result code and Intent are all discarded.
 * Loading the class passes a fixed string to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.edog.ELibrary;

final class JsBridgeCallHandler$1 implements ActivityResultListener {

	final JsBridgeCallHandler handler;

	final CallDispatcher dispatcher;

	static {
		// Runs once, when the class is first loaded.
		ELibrary.getLibrary().i1("MjU1NQ==");
	}

	JsBridgeCallHandler$1(JsBridgeCallHandler callHandler, CallDispatcher callDispatcher) {
		this.handler = callHandler;
		this.dispatcher = callDispatcher;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}
}
