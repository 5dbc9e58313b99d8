/*
 * One RecyclerView over two lists joined end to end: positions below orderItems.size() map to
 * orderItems, and the rest map to products shifted down by that size. Both view types inflate the
 * same layout and fill it through Holder.show, which turns the product type code into a label and
 * formats the amount. Both lists are public and are read again on every count and bind, and
 * changing them raises no notification from here.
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
import com.dalvonor.kuaiqian.model.OrderItem;
import com.dalvonor.kuaiqian.model.PageCallback;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

import java.util.List;

/**
 * The subscribing tab (part 001): the user's subscribing orders first (view type 2), then the bought
 * transfers still subscribing (view type 1); a row tapped is handed to the page (onItemClick).
 */
public class SubscribeAdapter extends RecyclerView.Adapter<SubscribeAdapter.Holder> {

    /**
     * Must not be null, because getItemViewType and getItemCount call size() on both lists
     * directly.
     */
    public List<OrderItem> orderItems;
    public List<AtpProduct> products;
    private final Context context;
    private final PageCallback callback;

    public SubscribeAdapter(Context context, List<OrderItem> orderItems, List<AtpProduct> products, PageCallback callback) {
        this.context = context;
        this.orderItems = orderItems;
        this.products = products;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 orders and 2 products, positions 0 to 2 are type 2 and positions 3 and 4 are type
        // 1.
        return position < orderItems.size() ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return orderItems.size() + products.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so both kinds of row share one layout.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_financial_subscribing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (getItemViewType(position) == 2) {
            OrderItem item = orderItems.get(position);
            holder.show(item.productName, item.prodCode, item.productType, item.amount);
        } else {
            // Continuing the example, position 3 reads products.get(0).
            AtpProduct p = products.get(position - orderItems.size());
            holder.show(p.atpProdName, p.atpProdCode, p.finProdType, p.subscribingAmount);
        }
    }

    /** A row: the product's name, code and type, and the amount subscribed. */
    public class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;
        final TextView type;
        final TextView amountTitle;
        final TextView amount;

        Holder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_atpProdName);
            code = (TextView) view.findViewById(R.id.tv_prodCode);
            type = (TextView) view.findViewById(R.id.tv_finProdType);
            amountTitle = (TextView) view.findViewById(R.id.tv_Amount_title);
            amount = (TextView) view.findViewById(R.id.tv_Amount);
            // The click is set once, when the holder is made, and reads the position at tap time,
            // so a reused holder reports its current row; that position counts over both lists
            // together, so the first product arrives as orderItems.size(), for example 3.
            TextRowAdapter.clickToPage(view, this, callback);
        }

        void show(String productName, String productCode, String productType, String subscribed) {
            name.setText(productName);
            code.setText(productCode);
            // Codes "1" and "2" get the period and crowd-funding labels; any other code, or null,
            // clears the text so that a reused row does not keep an old label.
            if ("1".equals(productType)) {
                type.setText(R.string.my_subscribing_period);
            } else if ("2".equals(productType)) {
                type.setText(R.string.my_subscribing_crowd_funding);
            } else {
                type.setText("");
            }
            // The title is the same on every row and is read from resources on each bind.
            amountTitle.setText(context.getString(R.string.subscribing_amount));
            // A blank amount shows as "0.00"; any other amount goes through formatAmount with 2 as
            // its second argument.
            amount.setText(InputValidator.isBlank(subscribed) ? "0.00" : InputValidator.formatAmount(subscribed, 2));
        }
    }
}
