package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.device.GuardCallback;
import com.edog.ELibrary;

/**
 * Guard callback tied to one DirectPayAction and the BaseActivity it runs in. onPass and onFail
 * are its two outcomes.
 */
final class DirectPayAction$1 implements GuardCallback {
	final DirectPayAction action;
	final BaseActivity activity;

	static {
		ELibrary.getLibrary().i1("MTg1Mw==");
	}

	DirectPayAction$1(final DirectPayAction action, final BaseActivity activity) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onPass() {
	}

	@Override
	public final void onFail() {
	}
}
