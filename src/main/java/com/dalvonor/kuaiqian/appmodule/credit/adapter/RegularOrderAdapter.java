/*
 * RecyclerView adapter that draws regular credit orders from the public orders list. Each row
 * inflates the regular item layout into a RegularOrderViewHolder, which gets the shared
 * ResultCallback. onBindViewHolder then copies merchant, amount, stage count, time and status from
 * the CreditOrder at that position. Callers fill or replace orders directly and must notify the
 * adapter themselves.
 */
package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ItemViewHolder;
import com.dalvonor.kuaiqian.data.model.CreditOrder;
import com.dalvonor.kuaiqian.data.model.ResultCallback;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class RegularOrderAdapter extends RecyclerView.Adapter {

    /**
     * Public and read on every bind; getItemCount is its size, so a change to it needs a notify
     * call before the RecyclerView sees it.
     */
    public ArrayList<CreditOrder> orders = new ArrayList<>();
    private ResultCallback settings;

    static {
        ELibrary.getLibrary().i1("OTM5");
    }

    public RegularOrderAdapter(ResultCallback callback) {
        this.settings = callback;
    }

    @Override
    public final int getItemCount() {
        return orders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the item's layout params come from
        // the parent, while RecyclerView itself adds the view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_credit_order_main_item_regular, parent, false);
        return new RegularOrderViewHolder(view, settings);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RegularOrderViewHolder holder = (RegularOrderViewHolder) viewHolder;
        CreditOrder order = orders.get(position);
        // Null or empty merchant, amount and time fields show as blank text.
        holder.subMerchantView.setText(StringUtil.isEmpty(order.merchantName) ? "" : order.merchantName);
        holder.amountView.setText(StringUtil.isEmpty(order.txnAmt) ? "" : order.txnAmt);
        int stages = 0;
        try {
            stages = Integer.parseInt(order.stages);
        } catch (Exception e) {
            // a missing or non-numeric stage count is shown as a single stage
        }
        // More than one stage puts the parsed count in the bracketed label, so "3" shows 3. A
        // count of 0, 1, a negative one, or text that fails to parse all show the fixed label with
        // 1.
        String stagesText = stages > 1 ? "[\u5168" + stages + "\u671f]" : "[\u51681\u671f]";
        holder.stagesView.setText(stagesText);
        holder.timeView.setText(StringUtil.isEmpty(order.txnTime) ? "" : order.txnTime);
        // Only a txnStatus of exactly "11" turns the status text red; null or empty is compared as
        // "" and gets the secondary colour.
        if ("11".equals(StringUtil.isEmpty(order.txnStatus) ? "" : order.txnStatus)) {
            holder.statusView.setTextColor(holder.statusView.getResources().getColor(R.color.red));
        } else {
            holder.statusView.setTextColor(holder.statusView.getResources().getColor(R.color.subsidiary_text_color));
        }
        // Joining with "" means a null status name shows as the text null.
        holder.statusView.setText("" + order.txnStatusName);
        // The special-amount field is hidden and takes no space in regular
        // rows.
        holder.specialAmountView.setVisibility(View.GONE);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Finds each row view once when the holder is made, so binding only sets text and colour; the
     * callback is passed on to ItemViewHolder.
     */
    final static class RegularOrderViewHolder extends ItemViewHolder {
        private TextView subMerchantView; // 子商户
        private TextView amountView; //交易金额
        private TextView stagesView; //分期（1期，2期，3期)
        private TextView timeView;//交易日期
        private TextView statusView;//交易状态
        private TextView specialAmountView;// 专项消费的金额


        public RegularOrderViewHolder(View view, ResultCallback settings) {
            super(view, settings);
            subMerchantView = (TextView) view.findViewById(R.id.tv_subMerchant);
            amountView = (TextView) view.findViewById(R.id.tv_txnAmt);
            stagesView = (TextView) view.findViewById(R.id.tv_stages);
            timeView = (TextView) view.findViewById(R.id.tv_txnTime);
            statusView = (TextView) view.findViewById(R.id.txnStatusName);
            specialAmountView = (TextView) view.findViewById(R.id.tv_special_amount_consumption);

        }
    }
}
