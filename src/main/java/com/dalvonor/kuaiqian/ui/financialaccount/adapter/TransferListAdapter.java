package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.PageCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The transfers on offer: each row the product, the shares offered and the price; a tap opens the
 * offer through the page.
 */
public class TransferListAdapter extends RecyclerView.Adapter<TransferListAdapter.Holder> {
    private final Context context;
    private final PageCallback callback;
    public List<AtpProduct> transferList = new ArrayList<>();

    public TransferListAdapter(Context context, PageCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        AtpProduct product = transferList.get(position);
        holder.text.setText(product.productName + "  " + product.transferQuantity + "份  ¥" + product.transferAmount);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.openTransferDetail(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return transferList == null ? 0 : transferList.size();
    }
}
