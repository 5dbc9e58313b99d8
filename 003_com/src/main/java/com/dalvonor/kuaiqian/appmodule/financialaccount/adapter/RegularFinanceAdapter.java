/*
 * Binds regular-term finance products to RecyclerView rows inflated from item_finance_regular.
 * onCreateViewHolder builds a RegularFinanceViewHolder that looks up the row's views once, and its
 * ProductViewHolder base passes row clicks to the IndexCallback given to this adapter.
 * onBindViewHolder fills a row from the product at that position: name, limit days, minimum amount
 * and safeguard, a rate string whose size and line split depend on its content, and a status block
 * chosen from raiseStatus and then saleState. The public products list is read by index at bind
 * time, so callers that replace or change it must notify the adapter.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.data.model.RegularProduct;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class RegularFinanceAdapter extends RecyclerView.Adapter {
    /**
     * Public and read by index in onBindViewHolder. The constructor swaps the empty default for
     * the caller's list, so adapter and caller share one list object, and a null list makes
     * binding throw.
     */
    public List<RegularProduct> products;
    private IndexCallback callback;
    private Context context;
    /**
     * Resources of the constructor's context, fetched once; binding calls context.getResources()
     * again instead of using this field.
     */
    private Resources resources;

    /**
     * Holds a row's views, each looked up once when the row is inflated so that binding does not
     * search the view tree again.
     */
    static final class RegularFinanceViewHolder extends ProductViewHolder {
        private LinearLayout actionTagLayout;
        private TextView deadLine;
        private TextView limitDay;
        private TextView minMoney;
        private TextView productName;
        private TextView rate;
        private RelativeLayout rootLayout;
        private TextView safeguard;
        private ImageView statusImage;
        private TextView topLabel;
        private TextView residueAmount;

        public RegularFinanceViewHolder(View view, IndexCallback indexCallback) {
            super(view, indexCallback);
            this.topLabel = (TextView) view.findViewById(R.id.tv_top);
            this.rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
            this.minMoney = (TextView) view.findViewById(R.id.tv_min_money);
            this.limitDay = (TextView) view.findViewById(R.id.tv_limitday);
            this.rate = (TextView) view.findViewById(R.id.tv_rate);
            this.productName = (TextView) view.findViewById(R.id.tv_productName);
            this.safeguard = (TextView) view.findViewById(R.id.tv_safeguard);
            this.actionTagLayout = (LinearLayout) view.findViewById(R.id.ll_action_tag);
            this.deadLine = (TextView) view.findViewById(R.id.tv_deadLine);
            this.statusImage = (ImageView) view.findViewById(R.id.iv_status);
            this.residueAmount = (TextView) view.findViewById(R.id.tv_residue_amount);
        }
    }

    static {
        ELibrary.getLibrary().i1("NzU2");
    }

    public RegularFinanceAdapter(Context context, List<RegularProduct> list, IndexCallback indexCallback) {
        // The next line overwrites this empty list, so products ends up as whatever the caller
        // passed.
        this.products = new ArrayList();
        this.products = list;
        this.context = context;
        // The context must be non-null because getResources() is called on it during construction.
        this.resources = this.context.getResources();
        this.callback = indexCallback;
    }

    private static SpannableStringBuilder toSpannable(String str) {
        return null;
    }

    private void updateActionState(RegularFinanceViewHolder regularFinanceViewHolder, boolean z) {
    }

    private void updateActionStateWithTip(RegularFinanceViewHolder regularFinanceViewHolder, boolean z, String str) {
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent gives the row layout params from the RecyclerView, and
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new RegularFinanceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_finance_regular, viewGroup, false), this.callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RegularFinanceViewHolder regularFinanceViewHolder = (RegularFinanceViewHolder) holder;
        RegularProduct product = (RegularProduct) this.products.get(i);
        // 8 is View.GONE, so the top label is hidden for every product.
        regularFinanceViewHolder.topLabel.setVisibility(8);
        regularFinanceViewHolder.productName.setText(product.productName);
        regularFinanceViewHolder.limitDay.setText(toSpannable(product.limitDays));
        // A blank minAmount skips this setText, and the view keeps whatever text it held before.
        // Otherwise the formatted amount is followed by the unit_yuan string.
        if (!StringUtils.isBlank((CharSequence) product.minAmount)) {
            regularFinanceViewHolder.minMoney.setText(toSpannable(AmountFormatter.format(product.minAmount, 0) + StringRes.getString(R.string.unit_yuan)));
        }
        if (!TextUtils.isEmpty(product.safeguard)) {
            regularFinanceViewHolder.safeguard.setVisibility(0);
            regularFinanceViewHolder.safeguard.setText(product.safeguard);
        } else {
            regularFinanceViewHolder.safeguard.setVisibility(8);
        }
        // A rate with a bonus part ("x%+y%") is split over two lines in a smaller font
        StringBuilder stringBuilder = new StringBuilder(product.rate);
        // A rate without a plus keeps one line at sp_24. For example "6.5%+1%" becomes
        // "6.5%\n+1%", with the newline placed before the first plus, and is drawn at sp_12.
        if (TextUtils.isEmpty(stringBuilder) || !stringBuilder.toString().contains("+")) {
            // getDimension returns pixels, which is the unit Paint.setTextSize expects.
            regularFinanceViewHolder.rate.getPaint().setTextSize(this.context.getResources().getDimension(R.dimen.sp_24));
        } else {
            stringBuilder.insert(stringBuilder.indexOf("+"), "\n");
            regularFinanceViewHolder.rate.getPaint().setTextSize(this.context.getResources().getDimension(R.dimen.sp_12));
        }
        TextView rateView = regularFinanceViewHolder.rate;
        String rateText = stringBuilder.toString();
        SpannableStringBuilder rateSpan;
        // Shows the first percent sign at half size
        if (rateText.indexOf("%") >= 0) {
            rateSpan = new SpannableStringBuilder(rateText);
            // The span covers only the first percent sign. In "6.5%\n+1%" that is index 3 to 4,
            // and the second percent sign stays at full size. Flag 34 is
            // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            rateSpan.setSpan(new RelativeSizeSpan(0.5F), rateText.indexOf("%"), rateText.indexOf("%") + 1, 34);
        } else {
            rateSpan = new SpannableStringBuilder(rateText);
        }
        rateView.setText(rateSpan);
        // The remaining amount is set for every product, and the status block below decides
        // whether it is visible.
        regularFinanceViewHolder.residueAmount.setText(product.residueAmount);
        // When raiseStatus is exactly "1", saleState picks the layout: "0" shows the start-soon
        // image with startTime, "2", "3" and "4" each show their own image, and any other value
        // shows the remaining amount with a deadline tip. Any other raiseStatus, null included,
        // takes the raise-finished branch at the end.
        if ("1".equals(product.raiseStatus)) {
            if ("0".equals(product.saleState)) {
                regularFinanceViewHolder.residueAmount.setVisibility(8);
                regularFinanceViewHolder.statusImage.setVisibility(0);
                regularFinanceViewHolder.statusImage.setBackgroundResource(R.drawable.finance_start_soon);
                // 0 is View.VISIBLE. startTime fills the placeholder of
                // finance_invest_about_to_tip.
                regularFinanceViewHolder.deadLine.setVisibility(0);
                regularFinanceViewHolder.deadLine.setText(this.context.getString(R.string.finance_invest_about_to_tip, new Object[]{product.startTime}));
                // Every branch passes the same flag to both action-state calls: true for saleState
                // "0" and the fallback, false for "2", "3", "4" and for a raiseStatus other than
                // "1".
                updateActionState(regularFinanceViewHolder, true);
                updateActionStateWithTip(regularFinanceViewHolder, true, product.actionTags);
            } else if ("2".equals(product.saleState)) {
                regularFinanceViewHolder.residueAmount.setVisibility(8);
                regularFinanceViewHolder.statusImage.setVisibility(0);
                regularFinanceViewHolder.statusImage.setBackgroundResource(R.drawable.finance_today_sale_over);
                // 4 is View.INVISIBLE, so the deadline keeps its layout space while hidden, and
                // its text is left as it was.
                regularFinanceViewHolder.deadLine.setVisibility(4);
                updateActionState(regularFinanceViewHolder, false);
                updateActionStateWithTip(regularFinanceViewHolder, false, product.actionTags);
            } else if ("3".equals(product.saleState)) {
                regularFinanceViewHolder.residueAmount.setVisibility(8);
                regularFinanceViewHolder.statusImage.setVisibility(0);
                regularFinanceViewHolder.statusImage.setBackgroundResource(R.drawable.finance_raise_finished);
                regularFinanceViewHolder.deadLine.setVisibility(4);
                updateActionState(regularFinanceViewHolder, false);
                updateActionStateWithTip(regularFinanceViewHolder, false, product.actionTags);
            } else if ("4".equals(product.saleState)) {
                regularFinanceViewHolder.residueAmount.setVisibility(8);
                regularFinanceViewHolder.statusImage.setVisibility(0);
                regularFinanceViewHolder.statusImage.setBackgroundResource(R.drawable.finance_sale_over);
                regularFinanceViewHolder.deadLine.setVisibility(4);
                updateActionState(regularFinanceViewHolder, false);
                updateActionStateWithTip(regularFinanceViewHolder, false, product.actionTags);
            } else {
                // Fallback for a raiseStatus of "1" with any other saleState, null included: the
                // remaining amount is shown and the status image is hidden.
                regularFinanceViewHolder.residueAmount.setVisibility(0);
                regularFinanceViewHolder.statusImage.setVisibility(8);
                regularFinanceViewHolder.deadLine.setVisibility(0);
                // The product's deadline fills the placeholder of finance_invest_going_tip.
                regularFinanceViewHolder.deadLine.setText(this.context.getString(R.string.finance_invest_going_tip, new Object[]{product.deadline}));
                updateActionState(regularFinanceViewHolder, true);
                updateActionStateWithTip(regularFinanceViewHolder, true, product.actionTags);
            }
        } else {
            regularFinanceViewHolder.residueAmount.setVisibility(8);
            regularFinanceViewHolder.statusImage.setVisibility(0);
            regularFinanceViewHolder.statusImage.setBackgroundResource(R.drawable.finance_raise_finished);
            regularFinanceViewHolder.deadLine.setVisibility(4);
            // The text is set even though the view is INVISIBLE in this branch.
            regularFinanceViewHolder.deadLine.setText(this.context.getString(R.string.finance_raise_finished));
            updateActionState(regularFinanceViewHolder, false);
            updateActionStateWithTip(regularFinanceViewHolder, false, product.actionTags);
        }
    }

    @Override
    public final long getItemId(int i) {
        // Defers to RecyclerView.Adapter, which returns NO_ID unless stable ids are switched on
        // and this method is overridden.
        return super.getItemId(i);
    }
}
