/*
 * Binds CreditOrderInfo records to rows of a RecyclerView. onCreateViewHolder inflates the regular
 * order row and wraps it in ViewHolder, which finds the row's text views once. onBindViewHolder
 * then reads the order at the given position from the public items list, which starts empty. It
 * writes merchant, amount, installment count, time and status into those views. The IndexCallback
 * given to the constructor goes to every holder.
 */
package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ProductViewHolder;
import com.dalvonor.kuaiqian.data.model.CreditOrderInfo;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class RegularOrderAdapter extends RecyclerView.Adapter {

	/**
	 * The Class ViewHolder.
	 * 
	 */
	static final class ViewHolder extends ProductViewHolder {
		/** The sub merchant view. */
		private TextView subMerchantView;
		/** The amount view. */
		private TextView amountView;
		/** The stages view. */
		private TextView stagesView;
		/** The time view. */
		private TextView timeView;
		private TextView statusView;
		/** 特惠金额和消费金额 */
		private TextView specialAmountView;

		/**
		 * Instantiates a new view holder.
		 * 
		 * @param itemView
		 *            the item view
		 * @param config
		 *            the config
		 */
		public ViewHolder(final View itemView, final IndexCallback config) {
			// The base ProductViewHolder receives the config. Each lookup below yields null if the
			// inflated layout lacks that id.
			super(itemView, config);
			subMerchantView = (TextView) this.itemView.findViewById(R.id.tv_subMerchant);
			amountView = (TextView) this.itemView.findViewById(R.id.tv_txnAmt);
			stagesView = (TextView) this.itemView.findViewById(R.id.tv_stages);
			timeView = (TextView) this.itemView.findViewById(R.id.tv_txnTime);
			statusView = (TextView) this.itemView.findViewById(R.id.txnStatusName);
			specialAmountView = (TextView) this.itemView.findViewById(R.id.tv_special_amount_consumption);
		}
	}

	/** The index callback. */
	private IndexCallback config;

	static {
		ELibrary.getLibrary().i1("NTU3");
	}

	/**
	 * Instantiates a new regular order adapter.
	 * 
	 * @param config
	 *            the config
	 */
	public RegularOrderAdapter(final IndexCallback config) {
		super();
		this.config = config;
	}

	/** The items. */
	public ArrayList<CreditOrderInfo> items = new ArrayList<CreditOrderInfo>();

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.support.v7.widget.RecyclerView.Adapter#onCreateViewHolder(android.view
	 * .ViewGroup, int)
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// attachToRoot is false, so the parent supplies the layout params while RecyclerView
		// itself attaches the row.
		final View item = LayoutInflater.from(parent.getContext()).inflate(
		        R.layout.fragment_credit_order_main_item_regular, parent, false);
		return new ViewHolder(item, config);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.support.v7.widget.RecyclerView.Adapter#onBindViewHolder(android.support
	 * .v7.widget.RecyclerView.ViewHolder, int)
	 */
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		ViewHolder holder2 = (ViewHolder) holder;

		final CreditOrderInfo data = items.get(position);
		// Blank merchant, amount and time values become an empty string before they reach setText.
		final String subMerchant = StringUtils.isBlank(data.subMerchant) ? "" : data.subMerchant;
		holder2.subMerchantView.setText(subMerchant);

		final String amount = StringUtils.isBlank(data.amount) ? "" : data.amount;
		holder2.amountView.setText(amount);

		// A null or non-numeric stages value is caught and leaves stagesF at 0.
		int stagesF = 0;
		try {
			stagesF = Integer.parseInt(data.stages);
		} catch (Exception exception) {
		}

		// Example: stages "6" shows [全6期], while "1", "0", "-3" or "abc" all fall back to [全1期].
		String stagesS = (stagesF > 1 ? "[全" + stagesF + "期]" : "[全1期]");
		holder2.stagesView.setText(stagesS);

		final String time = StringUtils.isBlank(data.time) ? "" : data.time;
		holder2.timeView.setText(time);
		final String status = StringUtils.isBlank(data.status) ? "" : data.status;
		// Only status "11" turns the status text red. Any other value, blank included, uses the
		// subsidiary text color.
		if ("11".equals(status)) {
			holder2.statusView.setTextColor(holder2.statusView.getResources().getColor(R.color.red));
		} else {
			holder2.statusView.setTextColor(holder2.statusView.getResources().getColor(R.color.subsidiary_text_color));
		}
		// Concatenating with "" turns a null statusName into the text "null".
		holder2.statusView.setText("" + data.statusName);

		holder2.specialAmountView.setVisibility(View.GONE);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.support.v7.widget.RecyclerView.Adapter#getItemCount()
	 */
	@Override
	public int getItemCount() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.support.v7.widget.RecyclerView.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(final int position) {
		// Ids are just positions, so an id follows the row's place in the list, not the order it
		// shows.
		return position;
	}

}
