package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

/**
 * Activity-result listener bound to one ShareAction. Unlike the other listeners, it keeps no
 * dispatcher.
 */
final class ShareAction$1 implements ActivityResultListener {
	final ShareAction action;

	static {
		ELibrary.getLibrary().i1("MTg0OA==");
	}

	ShareAction$1(final ShareAction action) {
		this.action = action;
	}

	@Override
	public final void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
	}
}
