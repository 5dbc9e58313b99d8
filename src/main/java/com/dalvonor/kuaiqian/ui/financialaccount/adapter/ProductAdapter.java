package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.PageCallback;

import java.util.List;

/**
 * The activity products' rows: the product's name and expected yearly rate; a tap tells the page
 * which row was picked.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.Holder> {
    private final Context context;
    private final PageCallback callback;
    public List<FinanceProduct> dataList;

    public ProductAdapter(Context context, List<FinanceProduct> dataList, PageCallback callback) {
        this.context = context;
        this.dataList = dataList;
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
        FinanceProduct product = dataList.get(position);
        holder.text.setText(product.prodName + (product.returnRate == null ? "" : "  " + product.returnRate + "%"));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
