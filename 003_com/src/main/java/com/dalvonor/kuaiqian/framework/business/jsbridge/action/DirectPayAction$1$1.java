package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

/**
 * Activity-result listener created from the guard callback. It reaches the action only through
 * that callback's fields.
 */
final class DirectPayAction$1$1 implements ActivityResultListener {
	final DirectPayAction$1 guardCallback;

	static {
		ELibrary.getLibrary().i1("MTg1Mg==");
	}
	
	DirectPayAction$1$1(final DirectPayAction$1 guardCallback) {
		this.guardCallback = guardCallback;
	}
	
	@Override
	public final void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
	}
}
