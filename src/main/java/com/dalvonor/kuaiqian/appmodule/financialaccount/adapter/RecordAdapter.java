/*
 * Binds a list of TransferRecord objects into RecyclerView rows: onCreateViewHolder inflates the
 * item layout and wraps it in a RecordHolder that looks up its six text views once, and
 * onBindViewHolder fills those views from the record at the given position. Fee and amount pass
 * through AmountFormatter.formatScaled; the other fields are shown as stored strings. The list,
 * context and action handler are fixed at construction and shared by every holder.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.edog.ELibrary;

import java.util.List;

/**
 * Shows one transfer record's fee, principal and interest, amount, share, expected finish date and
 * completion time.
 */
public final class RecordAdapter extends RecyclerView.Adapter {

	private Context context;
	private Resources resources;
	/**
	 * Passed to each RecordHolder's superclass; the code shown here never calls it.
	 */
	private IndexCallback actionHandler;
	/**
	 * Held by reference, not copied, so the row count and contents follow the caller's list.
	 */
	private List<TransferRecord> records;

	static {
		ELibrary.getLibrary().i1("NzY3");
	}

	/**
	 * records must not be null, because getItemCount reads its size.
	 */
	public RecordAdapter(Context context, IndexCallback actionHandler, List<TransferRecord> records) {
		this.context = context;
		resources = context.getResources();
		this.actionHandler = actionHandler;
		this.records = records;
	}

	@Override
	public int getItemCount() {
		return records.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Inflating with a null parent drops the item root's layout_ attributes; RecyclerView
		// supplies default layout params.
		View view = LayoutInflater.from(context).inflate(R.layout.item_financial_transfer_record_list, null);
		return new RecordHolder(view, actionHandler);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		RecordHolder recordHolder = (RecordHolder) holder;
		// RecyclerView only binds positions below getItemCount, so this get stays in range as long
		// as the list is not changed without notifying the adapter.
		TransferRecord record = this.records.get(position);

		// fee and amount are formatted without a blank check. principalInterest and share are
		// shown as given.
		recordHolder.feeView.setText(AmountFormatter.formatScaled(record.fee, 2, 100));
		recordHolder.principalInterestView.setText((record.principalInterest));
		recordHolder.amountView.setText(AmountFormatter.formatScaled(record.amount, 2, 100));
		recordHolder.shareView.setText(record.share);

		String prodCode = record.status;
		this.bindTag(prodCode, recordHolder);

		recordHolder.expectDateView.setText(record.expectFinishDate);
		// The state view shows completeTime.
		recordHolder.stateView.setText(record.completeTime);

		this.bindTag(record.status, recordHolder);
	}

	@Override
	public long getItemId(int position) {
		// Returns the RecyclerView.Adapter default, which is NO_ID unless a subclass supplies ids.
		return super.getItemId(position);
	}

	private void bindTag(String productCode, RecordHolder finProdHolder) {
	}

	private void bindIndex(int position, RecordHolder recordHolder) {

	}

	/**
	 * One row's holder; the views are found once here so each bind only sets their text.
	 */
	static final class RecordHolder extends ProductViewHolder {

		private TextView amountView;
		private TextView shareView;
		private TextView principalInterestView;
		private TextView expectDateView;
		private TextView stateView;
		private TextView feeView;

		public RecordHolder(View view, IndexCallback actionHandler) {
			super(view, actionHandler);
			// findViewById returns null when the layout lacks the id, and that would surface as a
			// NullPointerException at setText during binding.
			amountView = (TextView) view.findViewById(R.id.tv_transfer_amount);
			shareView = (TextView) view.findViewById(R.id.tv_transfer_share);
			principalInterestView = (TextView) view.findViewById(R.id.tv_principal_interest_payments);
			expectDateView = (TextView) view.findViewById(R.id.tv_expect_trade_finish_date);
			stateView = (TextView) view.findViewById(R.id.tv_state);
			feeView = (TextView) view.findViewById(R.id.tv_fee);
		}
	}
}
