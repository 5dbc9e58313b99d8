/*
 * Wheel adapter for an integer range that stores the minimum and maximum values it is given, along
 * with the item layout id.
 */
package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapter;

import android.content.Context;

import com.edog.ELibrary;

public class NumericWheelAdapter extends TextWheelAdapter {

	private int minValue;

	private int maxValue;

	private String format;

	static {
		ELibrary.getLibrary().i1("MjQ5Nw==");
	}

	public NumericWheelAdapter(Context context, int minValue, int maxValue, int itemLayoutId) {
		// Delegates to the private constructor. The byte argument only gives that constructor a
		// distinct signature and is otherwise ignored.
		this(context, minValue, maxValue, itemLayoutId, (byte) 0);
	}

	private NumericWheelAdapter(Context context, int minValue, int maxValue, int itemLayoutId, byte dummy) {
		super(context, itemLayoutId);
		this.minValue = minValue;
		this.maxValue = maxValue;
		// Both constructors leave format null.
		format = null;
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
