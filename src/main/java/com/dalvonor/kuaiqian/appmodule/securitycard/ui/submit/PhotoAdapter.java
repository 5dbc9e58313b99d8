/*
 * Grid adapter for the extra old-card photos. It shares its list with the activity, which adds one
 * single-entry map per photo to it and then calls notifyDataSetChanged.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Map;

public final class PhotoAdapter extends BaseAdapter {
	/**
	 * Replaced by the activity's own list through the constructor, so both refer to one list.
	 */
	ArrayList<Map<String, Uri>> photos = new ArrayList<Map<String, Uri>>();
	/**
	 * Defaults to 30; initData overwrites it with the presenter's getMaxPhotos value right after
	 * construction.
	 */
	int maxPhotos = 30;
	private SecurityCardSubmitActivity activity;
	private Bitmap placeholder;

	static {
		ELibrary.getLibrary().i1("MTAyNA==");
	}

	public PhotoAdapter(ArrayList<Map<String, Uri>> photos, SecurityCardSubmitActivity activity) {
		this.photos = photos;
        this.activity = activity;
	}

	/**
	 * Holds the image and delete button of one grid cell, so a recycled view does not need its
	 * children looked up again.
	 */
	public final class ViewHolder {
		public ImageView image;
		public Button deleteButton;
	}

	@Override
	public final int getCount() {
		return 0;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

    @Override
    public final long getItemId(int position) {
        // Ids are simply positions, so an item's id changes when earlier items are removed.
        return position;
    }

    @Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		return null;
	}
}
