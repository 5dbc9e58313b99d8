/*
 * Adapter over one list of AtpProduct, which the page can swap with updateList, triggering a full
 * rebind. Each row shows the name and trade date, plus the transfer amount and the remaining
 * operable amount, both passed through InputValidator.formatAmount with 2. A null list counts as
 * zero rows.
 */
package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

import java.util.ArrayList;

/**
 * The transfer records tab (part 001): the user's transfer applications, product, date, price offered
 * and what is still on offer a row.
 */
public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.Holder> {

    /**
     * May be null; getItemCount guards against that, so no bind runs on an empty or missing list.
     */
    private ArrayList<AtpProduct> transfers;

    public TransferAdapter(ArrayList<AtpProduct> transfers) {
        this.transfers = transfers;
    }

    /** Shows these rows from now on. */
    public void updateList(ArrayList<AtpProduct> transfers) {
        // Keeps the passed list itself and redraws every row, since no finer change is known here.
        this.transfers = transfers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transfers == null ? 0 : transfers.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_transfer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AtpProduct p = transfers.get(position);
        holder.name.setText(p.prodName);
        holder.time.setText(p.tradeDate);
        holder.amount.setText(InputValidator.formatAmount(p.transferAmount, 2));
        // The remaining amount gets a fixed label in front; it is the only row text not taken
        // straight from the item.
        holder.status.setText("剩余未转 " + InputValidator.formatAmount(p.operableAmount, 2));
    }

    /**
     * Looks up the four text views once for each created row.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;
        final TextView amount;
        final TextView status;

        Holder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.transferNameTv);
            time = (TextView) view.findViewById(R.id.transferTimeTv);
            amount = (TextView) view.findViewById(R.id.transferAmountTv);
            status = (TextView) view.findViewById(R.id.transferStatusTv);
        }
    }
}
