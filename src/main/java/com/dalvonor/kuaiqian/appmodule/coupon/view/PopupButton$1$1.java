/*
 * Click listener that keeps the enclosing PopupButton$1 listener given to its constructor in a
 * final field.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.view.View;

import com.edog.ELibrary;

final class PopupButton$1$1 implements View.OnClickListener {
	final PopupButton$1 parent;

	static {
		ELibrary.getLibrary().i1("OTA1");
	}

	PopupButton$1$1(PopupButton$1 parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View v) {
	}
}
