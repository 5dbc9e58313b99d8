package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.CreditItem;
import com.edog.ELibrary;

import java.util.ArrayList;

/** * The listAdapter. */
public final class CreditItemAdapter extends BaseAdapter {

	/** The items. */
	private ArrayList<CreditItem> items = new ArrayList<CreditItem>();

	/** The context. */
	protected Context context;

	/** The inflater. */
	protected LayoutInflater inflater;

	static {
		ELibrary.getLibrary().i1("NTYw");
	}

	/**
	 * Instantiates a new credit item adapter.
	 * 
	 * @param context
	 *            the context
	 * @param list
	 *            the list
	 */
	public CreditItemAdapter(final Context context, final ArrayList<CreditItem> list) {
		// The caller's list replaces the empty default and is not copied, so later changes to it
		// are seen here.
		this.items = list;
		this.context = context;
		// The context is kept as a field as well as used for the inflater.
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Non-static inner class, so each holder keeps a reference to its adapter.
	 */
	final class ViewHolder {

		/** The icon. */
		ImageView icon;
		
		TextView title;
		
		TextView subtitle;
		
		TextView amount;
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
