/*
 * Click listener that holds a PopupButton and a view, both fixed at construction.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.view.View;

import com.edog.ELibrary;

final class PopupButtonClickListener implements View.OnClickListener {
	final PopupButton button;
	final View view;

	static {
		ELibrary.getLibrary().i1("NTE2");
	}

	PopupButtonClickListener(PopupButton button, View view) {
		this.button = button;
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
	}
}
