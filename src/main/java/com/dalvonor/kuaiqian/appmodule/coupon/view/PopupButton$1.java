/*
 * Click listener that stores the PopupButton and the View passed to its constructor in final
 * fields.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.view.View;

import com.edog.ELibrary;

final class PopupButton$1 implements View.OnClickListener {
	final PopupButton button;
	final View view;

	static {
		ELibrary.getLibrary().i1("OTA2");
	}

	PopupButton$1(PopupButton button, View view) {
		this.button = button;
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
	}
}
