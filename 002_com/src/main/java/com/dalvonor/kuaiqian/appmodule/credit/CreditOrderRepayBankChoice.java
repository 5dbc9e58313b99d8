/*
 * A bank-selection list screen: a ListView fed by the inner BankListAdapter shows SplitPair rows,
 * the chosen entry is kept in selectedBank, and the activity itself listens for item taps and view
 * clicks. It keeps three signed requests and two typed replies, overrides BaseActivity's request
 * success and failure callbacks, and tracks a loading flag and a firstLoad flag.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.ItemList;
import com.dalvonor.kuaiqian.data.model.SplitPair;
import com.dalvonor.kuaiqian.data.model.response.ResponseM186;
import com.dalvonor.kuaiqian.data.model.response.ResponseM193;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.List;

public class CreditOrderRepayBankChoice extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private TextView titleText;
	private ImageView checkIcon;
	private ListView listView;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BankListAdapter adapter;

	private Bundle bundle;
	private String title;

	private String cardNo;

	private SignedRequest request;
	private SignedRequest cardRequest;
	private SignedRequest bankListRequest;
	private boolean loading;
	/**
	 * Starts true, so the first load can be told apart from later ones until something clears it.
	 */
	private boolean firstLoad = true;
	private SplitPair selectedBank;

	private ItemList items;

	private ResponseM193 response;
	private ResponseM186 bankResponse;

	static {
		ELibrary.getLibrary().i1("OTE1");
	}

	@Override
	protected void onCreate(Bundle bundle) {
	}

	@Override
	protected void onNewIntent(Intent intent) {
	}

	@Override
	public final void initViews() {
	}

	@Override
	public final void onRequestSuccess(BaseResponse response) {
	}

	@Override
	public final void onRequestFailure(String s, BaseResponse response) {
	}

	@Override
	public final void initData() {
	}

	@Override
	public final void initListeners() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private boolean onSendClicked() {
		return false;
	}

	private void initBankList() {
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Inner, not static, so each adapter keeps a reference to the activity that created it.
	 */
	private final class BankListAdapter extends BaseAdapter {
		List<SplitPair> items;

		static {
			ELibrary.getLibrary().i1("OTE0");
		}

		public BankListAdapter(List<SplitPair> items) {
			// Keeps the caller's list itself, not a copy, so later changes to that list show
			// through the adapter.
			this.items = items;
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
			// Ids come from each item's hashCode, so entries with the same hash share an id. A
			// position at or past the list size throws IndexOutOfBoundsException, and a null list
			// throws NullPointerException.
			return this.items.get(position).hashCode();
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			return null;
		}
	}

	/**
	 * Holds the three views of one row; being static, it keeps no reference to the activity.
	 */
	private static final class BankViewHolder {
		TextView name;
		ImageView logo;
		ImageView check;

		private BankViewHolder() {
		}
	}
}
