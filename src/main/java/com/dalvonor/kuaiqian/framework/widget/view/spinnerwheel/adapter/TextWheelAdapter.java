/*
 * Base for wheel adapters that show their items as text. It keeps the context, a layout inflater,
 * the item and empty-item layout ids, the current index, and defaults for text color and size.
 * Subclasses supply each item's label through getItemText.
 */
package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;

public abstract class TextWheelAdapter extends BaseWheelAdapter {

	private static final int DEFAULT_TEXT_COLOR = -15724528;

	private static final int DEFAULT_TEXT_SIZE = 24;

	private int textColor;

	private int textSize;
	protected Context context;

	private Typeface typeface;

	protected LayoutInflater inflater;

	protected int itemLayoutId;

	protected int emptyItemLayoutId;

	protected int currentIndex;

	static {
		ELibrary.getLibrary().i1("MjQ5NA==");
	}

	/**
	 * Text color and size start from the class defaults, and currentIndex starts at 0;
	 * emptyItemLayoutId is not set and keeps the int default 0.
	 */
	public TextWheelAdapter(Context context, int itemLayoutId) {
		textColor = DEFAULT_TEXT_COLOR;
		textSize = DEFAULT_TEXT_SIZE;
		this.context = context;
		this.itemLayoutId = itemLayoutId;
		currentIndex = 0;
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE. A null context throws
		// NullPointerException here.
		inflater = (LayoutInflater) context.getSystemService("layout_inflater");
	}

	public final void setItemLayoutId(int itemLayoutId) {
	}

	private View createItemView(int index, ViewGroup parent) {
		return null;
	}

	@Override
	public View getItemView(int index, View convertView, ViewGroup parent) {
		return null;
	}

	/**
	 * Subclasses return the label shown for item index.
	 */
	public abstract CharSequence getItemText(int index);

	/**
	 * Final, so no text adapter can replace the empty view.
	 */
	@Override
	public final View getEmptyView(View convertView, ViewGroup parent) {
		return null;
	}

	private static TextView findTextView(View view, int textViewId) {
		return null;
	}

	public void configureTextView(TextView view) {
	}
}
