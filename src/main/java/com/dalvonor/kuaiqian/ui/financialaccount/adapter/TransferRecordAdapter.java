/*
 * Shows the sales of a transfer as list rows, one AtpProduct per row. Each Holder looks up its six
 * text views once, and onBindViewHolder fills them on every bind: amounts through
 * InputValidator.formatAmount with 2 as the second argument, and the proportion and the dates as
 * given. A tapped row reports its adapter position to the PageCallback. The constructor keeps the
 * caller's list itself, not a copy, so later changes to it appear after a notify call.
 */
package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.PageCallback;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

import java.util.List;

/**
 * The sales of a transfer (part 001's transfer record list): the price paid, the shares sold, the fee, what
 * the seller gets, the day it arrives and the time of the sale a row; a row tapped is handed to the page
 * (onItemAction).
 */
public class TransferRecordAdapter extends RecyclerView.Adapter<TransferRecordAdapter.Holder> {

    private final Context context;
    private final PageCallback callback;
    private final List<AtpProduct> records;

    public TransferRecordAdapter(Context context, PageCallback callback, List<AtpProduct> records) {
        this.context = context;
        this.callback = callback;
        this.records = records;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's own context rather than the parent's. Passing false
        // for attachToRoot leaves adding the row to the RecyclerView.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_financial_transfer_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AtpProduct p = records.get(position);
        holder.amount.setText(InputValidator.formatAmount(p.transferAmount, 2));
        holder.share.setText(p.proportion);
        holder.fee.setText(InputValidator.formatAmount(p.fee, 2));
        holder.received.setText(InputValidator.formatAmount(p.amount, 2));
        holder.arrival.setText(p.tradeFinishDate);
        holder.time.setText(p.tradeDate);
    }

    @Override
    public int getItemCount() {
        // records must not be null, because size() is called on it without a check.
        return records.size();
    }

    /** A sale's row. */
    public class Holder extends RecyclerView.ViewHolder {
        /**
         * These views are found once per holder and then reused each time the holder is bound to
         * another record.
         */
        final TextView amount;
        final TextView share;
        final TextView fee;
        final TextView received;
        final TextView arrival;
        final TextView time;

        Holder(View view) {
            super(view);
            amount = (TextView) view.findViewById(R.id.tv_transfer_amount);
            share = (TextView) view.findViewById(R.id.tv_transfer_share);
            fee = (TextView) view.findViewById(R.id.tv_fee);
            received = (TextView) view.findViewById(R.id.tv_principal_interest_payments);
            arrival = (TextView) view.findViewById(R.id.tv_expect_trade_finish_date);
            time = (TextView) view.findViewById(R.id.tv_state);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives NO_POSITION when the row has no current adapter
                    // position, for example while it is being removed. Such taps are dropped, so
                    // no stale index reaches the callback.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        callback.onItemAction(position);
                    }
                }
            });
        }
    }
}
