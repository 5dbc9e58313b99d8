/*
 * Wheel adapter over a fixed array of items, which passes the item layout id on to
 * TextWheelAdapter.
 */
package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapter;

import android.content.Context;

import com.edog.ELibrary;

public class ArrayWheelAdapter<T> extends TextWheelAdapter {

	private T items[];

	static {
		ELibrary.getLibrary().i1("MjQ5NQ==");
	}

	public ArrayWheelAdapter(Context context, T items[], int itemLayoutId) {
		super(context, itemLayoutId);
		// Keeps a shallow clone, so later writes to the caller's array do not change the adapter's
		// items; a null array stays null.
		this.items = items != null ? (T[]) ((Object[]) items.clone()) : null;
	}

	@Override
	public final int getItemsCount() {
		return 0;
	}

	@Override
	public final CharSequence getItemText(int index) {
		return null;
	}
}
