/*
 * Lays out record cells that all share one width computed from the screen size, and binds each
 * RecordInfo's title, value and optional icon. The constructor fixes availableWidth, and the first
 * inflated row then fixes itemHeight, itemWidth and itemSpacing, which all later rows reuse.
 * Callers fill the public records list and then notify the adapter.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.RecordInfo;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class RecordInfoAdapter extends BaseAdapter {

	/**
	 * Read directly by getCount and getView; fill or replace it, then call notifyDataSetChanged.
	 */
	public List<RecordInfo> records = new ArrayList<RecordInfo>();
	public float itemHeight;
	public float itemWidth;
	public float itemSpacing;
	private Context context;
	/**
	 * Screen width minus twice dp_6 and one dp_85, in pixels.
	 */
	private float availableWidth;

	static {
		ELibrary.getLibrary().i1("NzY1");
	}

	public RecordInfoAdapter(Context context) {

		this.context = context;

		int horizontalPadding = this.context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
		int horizontalSpacing = this.context.getResources().getDimensionPixelOffset(R.dimen.dp_85);

		availableWidth = ScreenUtils.getScreenWidth(this.context) - horizontalPadding * 2 - horizontalSpacing;
	}

	@Override
	public int getCount() {
		return this.records.size();
	}

	@Override
	public Object getItem(int position) {

		return this.records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ItemHolder holder = null;
		// A convertView without an ItemHolder tag is not reused, and a fresh row is inflated
		// instead.
		if (convertView == null || convertView.getTag() == null) {
			holder = new ItemHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_record_info, null);
			holder.containerLayout = (RelativeLayout) convertView.findViewById(R.id.rl_first);

			// setBackground exists only from API 16; older devices use the deprecated
			// setBackgroundDrawable with the same drawable.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				holder.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.common_a));
			}
			else {
				holder.containerLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_a));
			}

			holder.titleView = (TextView) convertView.findViewById(R.id.tv_first);
			holder.valueView = (TextView) convertView.findViewById(R.id.tv_second);

			// Runs only on the first inflation, because itemWidth stays nonzero afterwards.
			// Example: availableWidth 900 px and a layout height of 120 px give a width of (900 -
			// 360) / 3 = 180 and a spacing of 90.
			if (this.itemWidth == 0) {
				this.itemHeight = holder.containerLayout.getLayoutParams().height;
				this.itemWidth = (availableWidth - (this.itemHeight * 3)) / 3f;
				this.itemSpacing = this.itemWidth / 2;
			}

			// Each newly inflated row gets the shared width; recycled rows keep the width they
			// already have.
			holder.containerLayout.getLayoutParams().width = (int) this.itemWidth;

			convertView.setTag(holder);
		}
		else {
			holder = (ItemHolder) convertView.getTag();
		}

		RecordInfo record = this.records.get(position);
		holder.titleView.setText(record.title);
		holder.valueView.setText(record.value);

		RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) holder.titleView.getLayoutParams();
		// The title is made as wide as the cell is tall.
		titleLayoutParams.width = (int) this.itemHeight;
		// With no icon or a blank value, the title sits at full spacing and any icon left on a
		// recycled row is removed. Otherwise the margin shrinks by dp_13 and the icon is drawn to
		// the right of the value.
		if (null == record.valueIcon || 0 == record.value.trim().length()) {
			titleLayoutParams.leftMargin = (int) this.itemSpacing;
			holder.titleView.setLayoutParams(titleLayoutParams);
			holder.valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
		else {
			titleLayoutParams.leftMargin = (int) this.itemSpacing - this.context.getResources().getDimensionPixelOffset(R.dimen.dp_13);
			holder.titleView.setLayoutParams(titleLayoutParams);
			Drawable d = context.getResources().getDrawable(record.valueIcon);
			// setCompoundDrawables draws with the drawable's bounds, so they are set here to its
			// intrinsic size first.
			d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			holder.valueView.setCompoundDrawables(null, null, d, null);
		}

		return convertView;
	}

	static final class ItemHolder {
		public RelativeLayout containerLayout;
		public TextView titleView;
		public TextView valueView;
	}
}
