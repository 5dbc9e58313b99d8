/*
 * List adapter over a caller's list of AddressInfo records, kept by reference rather than copied.
 * It takes a LayoutInflater from the context's system service to build rows.
 */
package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.AddressInfo;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class CreditListAdapter extends BaseAdapter {
	static {
		ELibrary.getLibrary().i1("NTU1");
	}

	private LayoutInflater mInflater;
	private ArrayList<AddressInfo> orders;

	public CreditListAdapter(final Context context, final ArrayList<AddressInfo> orders) {
		this.orders = orders;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(final int position) {
		// Indexes the caller's list directly, so a position outside it throws
		// IndexOutOfBoundsException.
		return orders.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// The position doubles as the item id.
		return position;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {

		return null;
	}

	final static class ViewHolder {

		TextView titleView;
	}

}
