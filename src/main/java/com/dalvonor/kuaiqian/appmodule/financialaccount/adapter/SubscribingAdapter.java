/*
 * Shows ProdAccount holdings in RecyclerView rows inflated from my_financial_subscribing_item.
 * onCreateViewHolder stores the parent's context, and onBindViewHolder uses it for strings, so
 * binding depends on a holder having been created first. Binding fills the name, date, type badge,
 * amount, code and an optional product image. Tapping a row copies that holding into an OrderItem
 * and starts TransferApplyDetailActivity with it. The accounts list is public and shared with the
 * caller, and it must not be null because getItemCount reads its size.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class SubscribingAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first onCreateViewHolder, then taken from the parent each time a holder is
     * created.
     */
    public Context context;
    public ArrayList<ProdAccount> accounts;

    public final class SubscribingViewHolder extends RecyclerView.ViewHolder {
        TextView amount;
        TextView amountTitle;
        private TextView canTransferTv;
        TextView createTime;
        TextView productCode;
        ImageView productImage;
        TextView productName;
        TextView productType;
        private TextView status;
        /**
         * The name's text size in pixels as inflated, kept so that binding can restore it after
         * the row was shrunk to 13sp.
         */
        float nameTextSize;

        private SubscribingViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("NzU5");
                }

                /** A holding opens its detail and transfer page with the holding (amounts in yuan). */
                @Override
                public final void onClick(View view) {
                    // A NO_POSITION (-1) or out-of-range position, as can happen while the list
                    // changes, ends the click without reading the list.
                    int position = getAdapterPosition();
                    if (position < 0 || position >= accounts.size()) {
                        return;
                    }
                    ProdAccount account = accounts.get(position);
                    com.dalvonor.kuaiqian.model.OrderItem item = new com.dalvonor.kuaiqian.model.OrderItem();
                    // The same product code goes into three fields of the OrderItem.
                    item.productCode = account.productCode;
                    item.prodCode = account.productCode;
                    item.productId = account.productCode;
                    item.productName = account.productName;
                    // Formatted with the same 2 and 100 arguments the row uses, and any commas are
                    // removed from the text.
                    item.amount = AmountFormatter.format(account.amount, 2, 100).replace(",", "");
                    item.holdPortion = account.holdShare;
                    item.expectedProfit = account.expectProfit;
                    item.endDate = account.prodHorizonTo;
                    item.nextProfitDate = account.nextProfitDate;
                    android.content.Intent intent = new android.content.Intent(view.getContext(),
                            com.dalvonor.kuaiqian.ui.financialaccount.TransferApplyDetailActivity.class);
                    // The receiving activity must read this exact key string. putExtra only
                    // accepts OrderItem if it is Serializable or Parcelable.
                    intent.putExtra("prodAcccontInfo", item);
                    view.getContext().startActivity(intent);
                }
            });
            this.productName = (TextView) view.findViewById(R.id.tv_atpProdName);
            // getTextSize returns pixels, which matches the COMPLEX_UNIT_PX used when the size is
            // put back.
            this.nameTextSize = this.productName.getTextSize();
            this.status = (TextView) view.findViewById(R.id.tv_status);
            this.createTime = (TextView) view.findViewById(R.id.tv_CrtTime);
            this.amount = (TextView) view.findViewById(R.id.tv_Amount);
            this.productType = (TextView) view.findViewById(R.id.tv_finProdType);
            this.productCode = (TextView) view.findViewById(R.id.tv_prodCode);
            this.productImage = (ImageView) view.findViewById(R.id.iv_product_image);
            this.amountTitle = (TextView) view.findViewById(R.id.tv_Amount_title);
            this.canTransferTv = (TextView) view.findViewById(R.id.canTransferTv);
        }

        /**
         * The byte is not read. This constructor only chains to the private one.
         */
        SubscribingViewHolder(View view, byte b) {
            this(view);
        }
    }

    static {
        ELibrary.getLibrary().i1("NzYw");
    }

    public SubscribingAdapter(ArrayList<ProdAccount> prodAccounts) {
        // The list is kept by reference, so the caller's later changes appear once the adapter is
        // notified.
        this.accounts = prodAccounts;
    }

    @Override
    public final int getItemCount() {
        // Throws if accounts is null.
        return accounts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder builds the date and amount-title text from it.
        this.context = parent.getContext();
        return new SubscribingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_financial_subscribing_item, parent, false), (byte) 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscribingViewHolder subscribingViewHolder = (SubscribingViewHolder) holder;
        ProdAccount prodAccount = this.accounts.get(position);
        subscribingViewHolder.productName.setText(prodAccount.productName);
        // Codes starting with "ZCWD" after trimming get a 13sp name. Other rows get the size from
        // the layout back, also when the holder was last bound to such a code.
        if (StringUtils.isNotBlank(prodAccount.productCode) && prodAccount.productCode.trim().startsWith("ZCWD")) {
            // The one-argument setTextSize takes sp.
            subscribingViewHolder.productName.setTextSize(13.0f);
        } else {
            subscribingViewHolder.productName.setTextSize(TypedValue.COMPLEX_UNIT_PX, subscribingViewHolder.nameTextSize);
        }
        String createTime = prodAccount.createTime;
        // Past 16 characters, only the first 10 are kept with "-" turned into "/", e.g. a
        // "yyyy-MM-dd HH:mm:ss" value shows as "yyyy/MM/dd". Shorter values are shown as is, and
        // null shows nothing after the label.
        if (TextUtils.isEmpty(createTime) || createTime.length() <= 16) {
            subscribingViewHolder.createTime.setText(this.context.getString(R.string.the_next_day_the_arrival_of_revenue) + " " + (createTime == null ? "" : createTime));
        } else {
            subscribingViewHolder.createTime.setText(this.context.getString(R.string.the_next_day_the_arrival_of_revenue) + " " + createTime.substring(0, 10).replace("-", "/"));
        }
        // Only "1" and "2" set a badge. Any other type leaves the badge text and color from the
        // layout or from the last account bound to this holder.
        String value = prodAccount.productType;
        if ("1".equals(value)) {
            subscribingViewHolder.productType.setText(R.string.my_subscribing_period);
            subscribingViewHolder.productType.setBackgroundColor(-12071752);
        } else if ("2".equals(value)) {
            subscribingViewHolder.productType.setText(R.string.my_subscribing_crowd_funding);
            subscribingViewHolder.productType.setBackgroundColor(-701105);
        }
        value = prodAccount.amount;
        // A null or empty amount shows "0.00" without going through the formatter.
        if ("".equals(value) || TextUtils.isEmpty(value)) {
            value = "0.00";
        } else {
            value = AmountFormatter.formatScaled(value, 2, 100);
        }
        subscribingViewHolder.amount.setText(value);
        // A non-empty displayCode is shown in place of the raw productCode.
        if (TextUtils.isEmpty(prodAccount.displayCode)) {
            subscribingViewHolder.productCode.setText(prodAccount.productCode);
        } else {
            subscribingViewHolder.productCode.setText(prodAccount.displayCode);
        }
        // The image address is built from the untrimmed product code.
        String imageUrl = String.format("http://img.payments.example/jt/u/i/app/drawable-xxhdpi/%s.png", prodAccount.productCode);
        // Only codes longer than four characters that start with "ZCWD" show an image. This test
        // does not trim, so "ZCWD01" gets an image but " ZCWD01" gets only the 13sp name. A null
        // productCode throws here.
        if (prodAccount.productCode.length() <= 4 || !prodAccount.productCode.substring(0, 4).equals("ZCWD")) {
            subscribingViewHolder.productImage.setVisibility(View.GONE);
        } else {
            subscribingViewHolder.productImage.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(subscribingViewHolder.productImage, imageUrl);
        }
        // The amount title is set to my_hold_amount on every bind.
        subscribingViewHolder.amountTitle.setText(this.context.getString(R.string.my_hold_amount));
    }
}
