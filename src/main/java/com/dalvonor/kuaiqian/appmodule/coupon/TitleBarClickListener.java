/*
 * Click listener bound to one BaseTitleBarActivity, which is held in a final field set at
 * construction.
 */
package com.dalvonor.kuaiqian.appmodule.coupon;

import android.view.View;

import com.edog.ELibrary;

final class TitleBarClickListener implements View.OnClickListener {
	final BaseTitleBarActivity activity;

	static {
		ELibrary.getLibrary().i1("NTEz");
	}

	TitleBarClickListener(BaseTitleBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		
	}
}
