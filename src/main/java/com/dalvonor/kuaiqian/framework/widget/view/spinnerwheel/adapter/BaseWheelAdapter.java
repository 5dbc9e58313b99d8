/*
 * Base for the wheel adapters that provides WheelAdapter's observer registration and empty-view
 * methods, so subclasses only need item counts and item views.
 */
package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

import java.util.List;

public abstract class BaseWheelAdapter implements WheelAdapter {

	private List<DataSetObserver> observers;

	static {
		ELibrary.getLibrary().i1("MjQ5Mw==");
	}

	@Override
	public final void registerObserver(DataSetObserver observer) {
	}

	@Override
	public final void unregisterObserver(DataSetObserver observer) {
	}

	/**
	 * Left overridable here; TextWheelAdapter overrides it and makes it final.
	 */
	@Override
	public View getEmptyView(View convertView, ViewGroup parent) {
		return null;
	}
}
