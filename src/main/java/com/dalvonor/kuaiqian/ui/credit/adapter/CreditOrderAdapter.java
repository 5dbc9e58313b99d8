/*
 * A RecyclerView adapter over a public list of CreditOrderItem. The page swaps in new data with
 * setData, each bind fills five text views from one item, and every row wires a click that reports
 * its current position back through PageCallback. setData does not call notifyDataSetChanged
 * itself, so refreshing the list is left to the caller.
 */
package com.dalvonor.kuaiqian.ui.credit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.CreditOrderItem;
import com.dalvonor.kuaiqian.model.PageCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Credit orders, one a row: merchant, amount, instalments, status and time. A tap on a row is
 * passed to the page as onPageChanged(position).
 */
public class CreditOrderAdapter extends RecyclerView.Adapter<CreditOrderAdapter.Holder> {

    /**
     * Starts empty rather than null; setData may still set it to null, which getItemCount treats
     * as zero rows.
     */
    public List<CreditOrderItem> items = new ArrayList<CreditOrderItem>();
    private final PageCallback page;

    public CreditOrderAdapter(PageCallback page) {
        this.page = page;
    }

    /**
     * Keeps the caller's list itself, without a copy, and raises no change event.
     */
    public void setData(List<CreditOrderItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        CreditOrderItem item = items.get(position);
        holder.merchant.setText(item.merchantName);
        holder.amount.setText(item.txnAmt);
        // For example, stages "6" shows as "[全6期]".
        holder.stages.setText("[全" + item.stages + "期]");
        holder.status.setText(item.txnStatusName);
        holder.time.setText(item.txnTime);
        // A new listener is set on every bind, replacing the one left by the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so the index
                // still matches after rows have moved.
                page.onPageChanged(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Looks up the five text views once for each created row, so binds avoid calling findViewById.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView merchant;
        final TextView amount;
        final TextView stages;
        final TextView status;
        final TextView time;

        Holder(View v) {
            super(v);
            merchant = (TextView) v.findViewById(R.id.tv_subMerchant);
            amount = (TextView) v.findViewById(R.id.tv_txnAmt);
            stages = (TextView) v.findViewById(R.id.tv_stages);
            status = (TextView) v.findViewById(R.id.txnStatusName);
            time = (TextView) v.findViewById(R.id.tv_txnTime);
        }
    }
}
