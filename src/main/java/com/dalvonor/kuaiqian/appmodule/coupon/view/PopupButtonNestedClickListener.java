/*
 * Click listener that holds the PopupButtonClickListener it is nested under, which is fixed at
 * construction.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.view.View;

import com.edog.ELibrary;

final class PopupButtonNestedClickListener implements View.OnClickListener {
	final PopupButtonClickListener parent;

	static {
		ELibrary.getLibrary().i1("NTE1");
	}

	PopupButtonNestedClickListener(PopupButtonClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View v) {
	}
}
