/*
 * Shows transfer records with the product name, a reformatted creation time, the amount and the
 * amount still left to transfer. It inflates rows with the context passed to the constructor, and
 * each holder receives the IndexCallback through ProductViewHolder.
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
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.DateUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class TransferRecordAdapter extends RecyclerView.Adapter {

	private Context context;
	private IndexCallback actionHandler;
	/**
	 * Public and kept as given; getItemCount needs it to be non-null, and callers that change it
	 * must notify the adapter.
	 */
	public ArrayList<TransferRecord> records;

	static {
		ELibrary.getLibrary().i1("NzY2");
	}

	public TransferRecordAdapter(Context context, IndexCallback actionHandler, ArrayList<TransferRecord> records) {
		this.records = records;
		this.context = context;
		this.actionHandler = actionHandler;
	}

	@Override
	public int getItemCount() {
		return records.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(context).inflate(R.layout.my_transfer_item, parent, false);
		return new TransferRecordHolder(view, actionHandler);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		TransferRecordHolder orderHolder = (TransferRecordHolder) holder;
		// There is no range check here, so the position must be below records.size().
		TransferRecord record = this.records.get(position);
		orderHolder.nameView.setText(record.prodName);

		String createTime = record.createTime;
		SimpleDateFormat defaultSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// A time longer than 19 characters is cut to yyyy-MM-dd HH:mm:ss. A null or unparsable
			// time is logged, and the time view keeps its previous text.
			if (!TextUtils.isEmpty(createTime) && createTime.length() > 19) {
				orderHolder.timeView.setText(DateUtils.getShortFormat().format(defaultSDF.parse(createTime.substring(0, 19))));
			}
			else {
				orderHolder.timeView.setText(DateUtils.getShortFormat().format(defaultSDF.parse(createTime)));
			}
		}
		catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

		String amount = record.amount;
		// A null, empty or blank amount shows as "0.00".
		if (!"".equals(amount) && !StringUtils.isBlank(amount)) {
			amount = AmountFormatter.formatScaled(amount, 2, 100);
		}
		else {
			amount = "0.00";
		}
		// The remaining amount is formatted with no blank check and shown after a label meaning
		// "remaining, not yet transferred".
		String totalTransfer = AmountFormatter.formatScaled(record.remainingAmount, 2, 100);
		orderHolder.statusView.setText("剩余未转 " + totalTransfer);
		orderHolder.amountView.setText(amount);
	}

	@Override
	public long getItemId(int position) {
		// Each row's position is used as its id.
		return position;
	}

	/**
	 * The holder's views are private, so only the enclosing adapter can reach them.
	 */
	public static final class TransferRecordHolder extends ProductViewHolder {
		private TextView nameView;
		private TextView timeView;
		private TextView amountView;
		private TextView statusView;

		private TransferRecordHolder(View view, IndexCallback actionHandler) {
			super(view, actionHandler);
			nameView = (TextView) view.findViewById(R.id.transferNameTv);
			timeView = (TextView) view.findViewById(R.id.transferTimeTv);
			amountView = (TextView) view.findViewById(R.id.transferAmountTv);
			statusView = (TextView) view.findViewById(R.id.transferStatusTv);
		}
	}
}
