/*
 * Click handler that forwards a click on the title bar's left image to the activity's
 * onBackPressed, which each subclass must implement.
 */
package com.dalvonor.kuaiqian.appmodule.coupon;

import android.view.View;

import com.edog.ELibrary;

final class BaseTitleBarActivity$1 implements View.OnClickListener {
	final BaseTitleBarActivity activity;

	static {
		ELibrary.getLibrary().i1("OTAz");
	}

	BaseTitleBarActivity$1(BaseTitleBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.onBackPressed();
	}
}
