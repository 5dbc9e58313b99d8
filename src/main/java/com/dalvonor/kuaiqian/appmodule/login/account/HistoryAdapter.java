/*
 * BaseAdapter for the account history dropdown. It holds the label list it is given, an
 * ItemListener that receives row positions for selection and removal, and the Activity it was
 * built with. ViewHolder groups a row's root view with a title and a subtitle TextView.
 */
package com.dalvonor.kuaiqian.appmodule.login.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class HistoryAdapter extends BaseAdapter {
	private List<String> labelView = new ArrayList<String>();
	private ItemListener listener;
	private Activity activity = null;

	static {
		ELibrary.getLibrary().i1("ODQ5");
	}

	//Constructor
	public HistoryAdapter(Activity activity, final ItemListener listener, List<String> labels) {
		super();
		this.activity = activity;
		this.listener = listener;
		// Keeps the caller's list reference, so when UsernameDropdown clears and refills
		// usernames, this adapter sees the change.
		this.labelView = labels;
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
		// The ID is the row position, so an item's ID changes when entries before it are added or
		// removed.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	public interface ItemListener {
		void onItemSelected(int position);

		void onItemRemoved(int position);

	}

	static final class ViewHolder {
		View rootView;
		TextView titleView;
		TextView subtitleView;

	}

}
