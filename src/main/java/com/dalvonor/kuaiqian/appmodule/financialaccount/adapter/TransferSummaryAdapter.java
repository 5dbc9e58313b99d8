/*
 * Lists transfer records for a summary; the first row gets extra padding and a label text looked
 * up in OmsTextCache by key. The context is captured in onCreateViewHolder and used by binds for
 * string resources, so binding depends on a holder having been created first.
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
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.DateUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class TransferSummaryAdapter extends RecyclerView.Adapter {

	/**
	 * The initial empty list is replaced by the constructor's argument, which getItemCount needs
	 * to be non-null.
	 */
	public ArrayList<TransferRecord> records = new ArrayList<TransferRecord>();
	public Context context;

	static {
		ELibrary.getLibrary().i1("NzY0");
	}

	public TransferSummaryAdapter(ArrayList<TransferRecord> results) {
		this.records = results;
	}

	@Override
	public int getItemCount() {
		return records.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		context = parent.getContext();
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_transfer_item, parent, false);
		return new TransferHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		TransferHolder transferHolder = (TransferHolder) holder;

		// Only position 0 gets 5 px of right padding and the label; other rows reset both, which
		// clears them from recycled holders.
		if (position == 0) {
			transferHolder.itemView.setPadding(0, 0, 5, 0);
			transferHolder.topLabel.setVisibility(View.VISIBLE);
			transferHolder.topLabel.setText(OmsTextCache.getText("BC011T000001"));
		}
		else {
			transferHolder.itemView.setPadding(0, 0, 0, 0);
			transferHolder.topLabel.setVisibility(View.GONE);
		}

		TransferRecord record = this.records.get(position);
		// The name is prefixed with a string resource and a space.
		transferHolder.transferName.setText(context.getString(R.string.transfer_with_middle_line) + " " + record.prodName);

		String createTime = record.createTime;
		SimpleDateFormat defaultSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// A time longer than 19 characters is cut to yyyy-MM-dd HH:mm:ss. A null or unparsable
			// time is logged, and the time view keeps its previous text.
			if (!TextUtils.isEmpty(createTime) && createTime.length() > 19) {
				transferHolder.transferTime.setText(DateUtils.getShortFormat().format(defaultSDF.parse(createTime.substring(0, 19))));
			}
			else {
				transferHolder.transferTime.setText(DateUtils.getShortFormat().format(defaultSDF.parse(createTime)));
			}
		}
		catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

		// The remaining amount is formatted with no blank check and shown after a label meaning
		// "remaining, not yet transferred".
		String totalTransfer = AmountFormatter.formatScaled(record.remainingAmount, 2, 100);
		transferHolder.transferStatus.setText("剩余未转 " + totalTransfer);
		String amount = record.amount;
		// A null, empty or blank amount shows as "0.00"; any other value goes through formatScaled
		// with arguments 2 and 100.
		if (!"".equals(amount) && !StringUtils.isBlank(amount)) {
			amount = AmountFormatter.formatScaled(amount, 2, 100);
		}
		else {
			amount = "0.00";
		}

		transferHolder.transferAmount.setText(amount);
	}

	public final class TransferHolder extends RecyclerView.ViewHolder {
		TextView transferName;
		TextView transferTime;
		TextView transferAmount;
		TextView transferStatus;
		/**
		 * The tv_top view serves as the label shown only on the first row.
		 */
		TextView topLabel;

		private TransferHolder(View view) {
			super(view);
			view.setOnClickListener(new View.OnClickListener() {

				static {
					ELibrary.getLibrary().i1("NzYz");
				}

				@Override
				public void onClick(View v) {
				}
			});
			transferName = (TextView) view.findViewById(R.id.transferNameTv);
			transferTime = (TextView) view.findViewById(R.id.transferTimeTv);
			transferAmount = (TextView) view.findViewById(R.id.transferAmountTv);
			transferStatus = (TextView) view.findViewById(R.id.transferStatusTv);
			topLabel = (TextView) view.findViewById(R.id.tv_top);
		}
	}
}
