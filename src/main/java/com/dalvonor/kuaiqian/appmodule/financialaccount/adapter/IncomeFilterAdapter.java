/*
 * Lists three fixed income ranges (cumulative, last week and last month) and highlights the one at
 * selectedIndex with its own background and text color. Callers change selectedIndex and refresh
 * the list to move the highlight.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class IncomeFilterAdapter extends BaseAdapter {

	private Context context;
	private List<String> options = new ArrayList<String>();

	/**
	 * Index into options, starting at the first (cumulative income); a value outside 0 to 2 leaves
	 * no row highlighted.
	 */
	public int selectedIndex = 0;

	static {
		ELibrary.getLibrary().i1("NzYy");
	}

	public IncomeFilterAdapter(Context context) {
		this.context = context;

		options.add("累计收益");
		options.add("最近一周收益");
		options.add("最近一月收益");
	}

	@Override
	public int getCount() {
		return this.options.size();
	}

	@Override
	public Object getItem(int position) {
		return this.options.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Holder holder = null;
		// A view without a Holder tag is not reused, and a fresh row is inflated instead.
		if (convertView == null || convertView.getTag() == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_financial_income_filter, null);

			holder.rootView = convertView.findViewById(R.id.root_view);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);

			convertView.setTag(holder);
		}
		else {
			holder = (Holder) convertView.getTag();
		}

		// Both branches set the background and the text color, so a recycled row never keeps an
		// old highlight.
		if (selectedIndex == position) {
			holder.rootView.setBackgroundResource(R.drawable.filter_option_background2);
			holder.titleView.setTextColor(context.getResources().getColor(R.color.progress_complete_color));
		}
		else {
			holder.rootView.setBackgroundResource(R.drawable.filter_option_background1);
			holder.titleView.setTextColor(context.getResources().getColor(R.color.product_detail_text_color));
		}

		holder.titleView.setText(this.options.get(position));

		return convertView;
	}

	static final class Holder {

		public View rootView;
		public TextView titleView;
	}
}
