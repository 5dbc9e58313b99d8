/*
 * Confirm-button listener that AboutActivity.showClearCacheDialog attaches to the clear-cache
 * dialog, holding the activity it was built for.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.view.View;

import com.edog.ELibrary;

final class ClearCacheConfirmListener implements View.OnClickListener {

	private final AboutActivity activity;

	static {
		ELibrary.getLibrary().i1("MTAzMQ==");
	}

	ClearCacheConfirmListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}

}
