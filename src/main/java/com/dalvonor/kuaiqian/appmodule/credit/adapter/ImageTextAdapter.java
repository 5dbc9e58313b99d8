package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.CouponInfo;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/** * The listAdapter. */
public final class ImageTextAdapter extends BaseAdapter {

	/** The items. */
	private List<CouponInfo> items = new ArrayList<CouponInfo>();

	/** The inflater. */
	private LayoutInflater inflater;

	static {
		// Runs once when the class is first loaded, before any adapter is built.
		ELibrary.getLibrary().i1("NTU4");
	}

	/**
	 * Instantiates a new image text adapter.
	 * 
	 * @param context
	 *            the context
	 * @param list
	 *            the list
	 */
	public ImageTextAdapter(final Context context, final List<CouponInfo> list) {
		// The inflater comes from the context's system service; the context is not kept.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The caller's list replaces the empty default without copying. Passing null leaves items
		// null.
		this.items = list;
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

	/**
	 * Row view cache for icon, title and subtitle. It is static, so it holds no adapter reference.
	 */
	final static class ViewHolder {

		/** The icon. */
		ImageView icon;
		TextView title;
		TextView subtitle;
	}
}
