/*
 * Shows transfer history rows with the product name, a reformatted creation time, a status label
 * and an amount with a minus sign. The context is taken from the parent when a holder is created.
 * Binding checks the position against the list and logs an out-of-range position instead of
 * throwing.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.DateUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class TransferHistoryAdapter extends RecyclerView.Adapter {

	public Context context;
	/**
	 * Kept as passed in; getItemCount needs it to be non-null.
	 */
	ArrayList<TransferRecord> records;

	static {
		ELibrary.getLibrary().i1("NzY5");
	}

	public TransferHistoryAdapter(ArrayList<TransferRecord> TransferHistoryResults) {

		this.records = TransferHistoryResults;
	}

	@Override
	public int getItemCount() {
		return records.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		context = parent.getContext();
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_transfer_item, parent, false);
		return new TransferHistoryHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		TransferHistoryHolder transferHistoryHolder = (TransferHistoryHolder) holder;
		// An out-of-range position is only logged, and the holder keeps its old contents.
		if (records != null && position >= 0 && position < records.size()) {
			TransferRecord record = records.get(position);
			transferHistoryHolder.nameView.setText(record.prodName);

			String createTime = record.createTime;
			// A new parser is made for each bind, so rows share no parser state.
			SimpleDateFormat defaultSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				// A time longer than 19 characters is cut to its yyyy-MM-dd HH:mm:ss part before
				// parsing; a null time takes the else branch, where parsing fails.
				if (!TextUtils.isEmpty(createTime) && createTime.length() > 19) {
					transferHistoryHolder.timeView.setText(DateUtils.getShortFormat().format(defaultSDF.parse(createTime.substring(0, 19))));
				}
				else {
					transferHistoryHolder.timeView.setText(DateUtils.getShortFormat().format(defaultSDF.parse(createTime)));
				}
			}
			catch (Exception e) {
				LogUtil2.logThrowable(e);
			}

			// The codes "1" to "4" and "60" to "62" map to labels meaning transferring,
			// processing, trade succeeded, cancellation succeeded, application failed, trade
			// failed and cancellation failed. Any other code, or null, is shown as it is.
			String status = record.status;
			if ("1".equals(status)) {
				status = "转让中";
			}
			else if ("2".equals(status)) {
				status = "处理中";
			}
			else if ("3".equals(status)) {
				status = "交易成功";
			}
			else if ("4".equals(status)) {
				status = "转让撤销成功";
			}
			else if ("60".equals(status)) {
				status = "申请失败";
			}
			else if ("61".equals(status)) {
				status = "交易失败";
			}
			else if ("62".equals(status)) {
				status = "转让撤销失败";
			}
			transferHistoryHolder.statusView.setText(status);

			String amount = record.amount;
			// A null, empty or blank amount shows as "0.00"; any other value goes through
			// formatScaled with arguments 2 and 100.
			if (!"".equals(amount) && !StringUtils.isBlank(amount)) {
				amount = AmountFormatter.formatScaled(amount, 2, 100);
			}
			else {
				amount = "0.00";
			}

			// The minus sign is added to every amount, including "0.00".
			transferHistoryHolder.amountView.setText("-" + amount);
		}
		else {
			LogUtil2.error("[onBindViewHolder]: position out of bounds");
		}
	}

	public final class TransferHistoryHolder extends RecyclerView.ViewHolder {
		TextView nameView;
		TextView timeView;
		TextView amountView;
		TextView statusView;

		private TransferHistoryHolder(View view) {
			super(view);
			view.setOnClickListener(new View.OnClickListener() {

				static {
					ELibrary.getLibrary().i1("NzY4");
				}

				@Override
				public void onClick(View v) {
				}
			});
			nameView = (TextView) view.findViewById(R.id.transferNameTv);
			timeView = (TextView) view.findViewById(R.id.transferTimeTv);
			amountView = (TextView) view.findViewById(R.id.transferAmountTv);
			statusView = (TextView) view.findViewById(R.id.transferStatusTv);
		}
	}
}
