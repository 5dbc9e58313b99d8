/*
 * Listens for an activity result and passes the returned Intent to GetContactsAction's static
 * handler, along with the action instance this listener was built for.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

/**
 * Activity-result listener bound to one GetContactsAction. It keeps no dispatcher of its own.
 */
final class GetContactsAction$1 implements ActivityResultListener {
	final GetContactsAction action;

	static {
		ELibrary.getLibrary().i1("MTg2Mw==");
	}

	GetContactsAction$1(final GetContactsAction action) {
		this.action = action;
	}

	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// requestCode and resultCode are ignored, so every result, cancelled or not, reaches the
		// handler.
		GetContactsAction.handleContactResult(action, data);
	}
}
