package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;

import java.util.List;

/** * The listAdapter. */
public final class ChoiceAdapter extends BaseAdapter {

	/** The context. */
	private Context context;

	/** The values. */
	private List<Integer> values;

	/** The labels. */
	private List<String> labels;

	static {
		ELibrary.getLibrary().i1("NTY0");
	}

	/**
	 * Instantiates a new choice adapter.
	 * 
	 * @param context
	 *            the context
	 * @param list
	 *            the list
	 * @param labels
	 *            the labels
	 */
	public ChoiceAdapter(final Context context, final List<Integer> list, final List<String> labels) {
		// Values and labels are kept as given. Nothing here checks that both lists have the same
		// length or are non-null.
		this.context = context;
		this.labels = labels;
		this.values = list;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(final int position) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(final int position) {
		return position;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		return null;
	}

}
