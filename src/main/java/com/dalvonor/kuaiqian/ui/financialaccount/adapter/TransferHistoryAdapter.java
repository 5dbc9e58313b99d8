package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.PageCallback;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

import java.util.ArrayList;

/**
 * The transfers the user offered (part 001): product, date, price and state a row; a row tapped is
 * handed to the page (onItemClick), which opens the application.
 */
public class TransferHistoryAdapter extends RecyclerView.Adapter<TransferHistoryAdapter.Holder> {

    public ArrayList<AtpProduct> products;
    private final Context context;
    private final PageCallback callback;

    public TransferHistoryAdapter(Context context, PageCallback callback, ArrayList<AtpProduct> products) {
        this.context = context;
        this.callback = callback;
        this.products = products;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_transfer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.show(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /** A row: the product, the date, the price offered and the application's state. */
    public class Holder extends TransferAdapter.Holder {

        Holder(View view) {
            super(view);
            TextRowAdapter.clickToPage(view, this, callback);
        }

        void show(AtpProduct p) {
            name.setText(p.prodName);
            time.setText(p.tradeDate);
            amount.setText(InputValidator.formatAmount(p.transferAmount, 2));
            status.setText(p.status);
        }
    }
}
