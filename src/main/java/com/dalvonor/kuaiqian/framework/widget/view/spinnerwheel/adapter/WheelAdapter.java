/*
 * Contract between a wheel view and its data: an item count, a view for each index, an empty view,
 * and registration of DataSetObserver listeners.
 */
package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract interface WheelAdapter {

	/**
	 * Observers follow Android's DataSetObserver contract, so they expect to be told when the data
	 * changes or becomes invalid.
	 */
	public abstract void registerObserver(DataSetObserver observer);

	public abstract void unregisterObserver(DataSetObserver observer);

	public abstract int getItemsCount();

	public abstract View getItemView(int index, View convertView, ViewGroup parent);

	public abstract View getEmptyView(View convertView, ViewGroup parent);
}
