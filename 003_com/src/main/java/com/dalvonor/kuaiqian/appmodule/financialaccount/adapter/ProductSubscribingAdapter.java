/*
 * Shows one RecyclerView list of subscribed products followed by transfer records, with a section
 * title on the first row of each group. Positions below products.size() index products, and later
 * positions index transfers after subtracting products.size(), so getItemViewType, getItemCount
 * and onBindViewHolder must all keep that split. Rows of both kinds use the same layout and a
 * SubscribingHolder, and because holders are recycled between the two kinds, binding resets every
 * view it changes. The public lists are read live, so callers that change them must notify the
 * adapter.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.business.util.ImageUtils;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class ProductSubscribingAdapter extends RecyclerView.Adapter {

	private static final int ITEM_VIEW_TYPE_TRANSFER = 1;
	private static final int ITEM_VIEW_TYPE_SUSCRIBED = 2;

	private Context context;
	private Resources resources;
	private IndexCallback actionHandler;
	/**
	 * Must not be null, since getItemCount and getItemViewType read its size.
	 */
	public List<ProdAccount> products = new ArrayList<ProdAccount>();
	/**
	 * Stays the empty list when the constructor gets null, so counts and offsets still work with
	 * no transfers.
	 */
	public List<TransferRecord> transfers = new ArrayList<TransferRecord>();

	static {
		ELibrary.getLibrary().i1("NzYx");
	}

	public ProductSubscribingAdapter(Context context, List<ProdAccount> products, List<TransferRecord> transfers, IndexCallback actionHandler) {

		this.products = products;
		this.context = context;
		this.resources = context.getResources();
		this.actionHandler = actionHandler;

		if (transfers != null) {
			this.transfers = transfers;
		}
	}
	/**
	 * Example: with 3 products and 2 transfers, positions 0 to 2 are products and positions 3 and
	 * 4 are transfers, because 3 - 3 = 0 is the first non-negative offset.
	 */
	@Override
	public int getItemViewType(int position) {
		if (position - products.size() >= 0) {
			return ITEM_VIEW_TYPE_TRANSFER;
		}
		else {
			return ITEM_VIEW_TYPE_SUSCRIBED;
		}
	}

	@Override
	public int getItemCount() {
		// Products come first, then transfers, with no separate header rows; each group title is
		// shown inside that group's first row.
		return products.size() + transfers.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = null;
		if (viewType == ITEM_VIEW_TYPE_SUSCRIBED) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_financial_subscribing_item, parent, false);
		}
		else if (viewType == ITEM_VIEW_TYPE_TRANSFER) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_financial_subscribing_item, parent, false);
		}

		// Both view types inflate the same layout, so one holder class serves every row.
		return new SubscribingHolder(view, actionHandler);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		SubscribingHolder subscribingHolder = (SubscribingHolder) holder;
		int itemViewType = this.getItemViewType(position);
		switch (itemViewType) {

		case ITEM_VIEW_TYPE_SUSCRIBED:

			ProdAccount product = this.products.get(position);
			// Only the first product row shows the group title; hiding it on other rows also
			// clears a title left on a recycled holder.
			if (position == 0) {
				subscribingHolder.titleView.setVisibility(View.VISIBLE);
				subscribingHolder.titleView.setText(resources.getString(R.string.subscribing_project));
			}
			else {
				subscribingHolder.titleView.setVisibility(View.GONE);
			}

			subscribingHolder.nameView.setText(product.prodName);
			// A product number that starts with "ZCWD" after trimming gets a 13 sp name; other
			// rows restore the pixel size captured when the holder was built, which undoes a
			// smaller size left by recycling.
			if (StringUtils.isNotBlank(product.productNo) && product.productNo.trim().startsWith("ZCWD")) {
				subscribingHolder.nameView.setTextSize(13.0f);
			}
			else {
				subscribingHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subscribingHolder.nameTextSize);
			}
			subscribingHolder.createTimeView.setVisibility(View.GONE);

			String prodCode = product.prodCode;
			ProductSubscribingAdapter.bindTag(prodCode, subscribingHolder);

			String amount = product.amount;
			// A null or empty amount shows as "0.00"; any other value goes through
			// AmountFormatter.formatAmount with arguments 2 and 100.
			if (!"".equals(amount)
					&& !TextUtils.isEmpty(amount)) {

				amount = AmountFormatter.formatAmount(amount, 2, 100);
			}
			else {
				amount = "0.00";
			}
			subscribingHolder.amountView.setText(amount);
			subscribingHolder.codeView.setVisibility(View.GONE);

			String imageUrl = String.format("http://img.wallet.example/jt/u/i/app/drawable-xxhdpi/%s.png", product.productNo);
			// The image shows only when prodCode is non-empty and productNo is longer than four
			// characters and starts with "ZCWD". For example, productNo "ZCWD" gets the 13 sp name
			// above but no image, because its length is not above 4.
			if (prodCode != null && !"".equals(prodCode)) {
				if (product.productNo.length() > 4 && product.productNo.substring(0, 4).equals("ZCWD")) {
					subscribingHolder.imageView.setVisibility(View.VISIBLE);
					ImageUtils.preloadImage(subscribingHolder.imageView, imageUrl, context);
				}
				else {
					subscribingHolder.imageView.setVisibility(View.GONE);
				}
			}
			else {
				subscribingHolder.imageView.setVisibility(View.GONE);
			}

			// A null finish time becomes an empty string, so the suffix string still shows on its
			// own.
			String pendingTime = product.finishTime == null ? "" : product.finishTime;
			subscribingHolder.completeTimeView.setText(pendingTime + context.getString(R.string.subscribing_finish));
			subscribingHolder.amountTitleView.setText(context.getString(R.string.subscribe_amount));
			break;
		case ITEM_VIEW_TYPE_TRANSFER:

			// Transfer rows index their own list by position minus products.size(); offset 0 gets
			// the transfer group title.
			TransferRecord record = this.transfers.get(position - this.products.size());
			if (position - this.products.size() == 0) {
				subscribingHolder.titleView.setText(resources.getString(R.string.subscribing_transfer_title));
				subscribingHolder.titleView.setVisibility(View.VISIBLE);
			}
			else {
				subscribingHolder.titleView.setVisibility(View.GONE);
			}

			subscribingHolder.nameView.setText(record.prodName);
			if (StringUtils.isNotBlank(record.productNo) && record.productNo.trim().startsWith("ZCWD")) {
				subscribingHolder.nameView.setTextSize(13.0f);
			}
			else {
				subscribingHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subscribingHolder.nameTextSize);
			}
			String productCode = record.prodCode;
			ProductSubscribingAdapter.bindTag(productCode, subscribingHolder);

			String createTime = record.createTime;
			// A time longer than 16 characters keeps its first 16 with dashes turned into slashes,
			// so yyyy-MM-dd HH:mm:ss becomes yyyy/MM/dd HH:mm. Shorter values, and an empty string
			// for null, are shown unchanged before the suffix.
			if (!TextUtils.isEmpty(createTime) && createTime.length() > 16) {
				subscribingHolder.createTimeView.setText(createTime.substring(0, 16).replace("-", "/") + context.getString(R.string.financial_regular_buy));
			}
			else {
				subscribingHolder.createTimeView.setText((createTime == null ? "" : createTime) + context.getString(R.string.financial_regular_buy));
			}

			String tempAmount = record.amount;
			// Here a blank amount, including one of only whitespace, shows as "0.00".
			String displayAmount = StringUtils.isBlank(tempAmount) ? "0.00" : AmountFormatter.formatAmount(tempAmount, 2, 100);
			subscribingHolder.amountView.setText(displayAmount);
			subscribingHolder.codeView.setVisibility(View.GONE);

			String transfImageUrl = String.format("http://img.wallet.example/jt/u/i/app/drawable-xxhdpi/%s.png", record.productNo);
			if (productCode != null && !"".equals(productCode)) {
				if (record.productNo.length() > 4 && record.productNo.substring(0, 4).equals("ZCWD")) {
					subscribingHolder.imageView.setVisibility(View.VISIBLE);
					ImageUtils.preloadImage(subscribingHolder.imageView, transfImageUrl, context);
				}
				else {
					subscribingHolder.imageView.setVisibility(View.GONE);
				}
			}
			else {
				subscribingHolder.imageView.setVisibility(View.GONE);
			}

			// Shown as given, with no null check and no suffix.
			String estimatedTime = record.completeTime;
			subscribingHolder.completeTimeView.setText(estimatedTime);
			// The one-argument setTextSize uses sp, so this label becomes 10 sp.
			subscribingHolder.amountTitleView.setTextSize(10);
			subscribingHolder.amountTitleView.setText(context.getString(R.string.subscribing_transfer_label));
			break;
		default:
			break;
		}
	}

	/**
	 * Defers to RecyclerView.Adapter, whose default result is NO_ID.
	 */
	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	private static void bindTag(String prodCode, SubscribingHolder finProdHolder) {
	}

	/**
	 * Looks up the row's views once per inflation and records the name's layout size so that binds
	 * can restore it.
	 */
	public final static class SubscribingHolder extends ProductViewHolder {
		TextView titleView;
		TextView nameView;
		TextView completeTimeView;
		TextView createTimeView;
		TextView amountView;
		TextView typeView;
		TextView codeView;
		ImageView imageView;
		TextView amountTitleView;
		float nameTextSize;
		public SubscribingHolder(View view, IndexCallback actionHandler) {
			super(view, actionHandler);

			titleView = (TextView) view.findViewById(R.id.tv_top);
			nameView = (TextView) view.findViewById(R.id.tv_atpProdName);
			// Read before any bind changes it, so it holds the layout's own size in pixels; binds
			// restore it with COMPLEX_UNIT_PX.
			nameTextSize = nameView.getTextSize();
			completeTimeView = (TextView) view.findViewById(R.id.tv_complete_time);
			createTimeView = (TextView) view.findViewById(R.id.tv_CrtTime);
			amountView = (TextView) view.findViewById(R.id.tv_Amount);
			typeView = (TextView) view.findViewById(R.id.tv_finProdType);
			codeView = (TextView) view.findViewById(R.id.tv_prodCode);
			imageView = (ImageView) view.findViewById(R.id.iv_product_image);
			amountTitleView = (TextView) view.findViewById(R.id.tv_Amount_title);
		}
	}
}
