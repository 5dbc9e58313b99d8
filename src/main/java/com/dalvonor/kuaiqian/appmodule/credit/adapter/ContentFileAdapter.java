package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.edog.ELibrary;

import java.util.ArrayList;

/** * The listAdapter. */
public final class ContentFileAdapter extends BaseAdapter {

	/** 内容提要的内容 . */
	private ArrayList<OmsCommonConfig.ContentFile> contentFiles = new ArrayList<OmsCommonConfig.ContentFile>();

	private LayoutInflater inflater;

	/**
	 * Inner holder for the single icon view of each row. It keeps a reference to its adapter.
	 */
	final class ViewHolder {

		/** The icon. */
		ImageView icon;
	}

	static {
		ELibrary.getLibrary().i1("NTYx");
	}

	/**
	 * Instantiates a new content file adapter.
	 * 
	 * @param c
	 *            the c
	 * @param files
	 *            the files
	 */
	public ContentFileAdapter(final Context c, final ArrayList<OmsCommonConfig.ContentFile> files) {
		// The context must be assigned first, because the inflater lookup below reads the field
		// rather than the parameter.
		this.context = c;
		// The caller's list replaces the empty default. Null files leaves contentFiles null.
		this.contentFiles = files;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/** The context. */
	private Context context;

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
