/*
 * Binds transfer records to RecyclerView rows inflated from fragment_finance_main_item_transfer.
 * Each row is a TransferViewHolder whose ProductViewHolder base passes row clicks to the adapter's
 * IndexCallback. onBindViewHolder reads the public records list by position and fills name,
 * sequence, amount, overflow rate, days left and expected rate. It then picks the amount label
 * from amountTipFlag and the type label by matching financeType against the FinanceType codes.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.PercentUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class TransferListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is public. Callers fill it, and onBindViewHolder reads it by index.
     */
    public List<TransferRecord> records;
    private IndexCallback callback;
    private Context context;

    /**
     * Ties each product type to the string code that onBindViewHolder compares with
     * TransferRecord.financeType.
     */
    public enum FinanceType {
        FINANCE_REGULAR("1"),
        FINANCE_CROWD("2"),
        FINANCE_TRANSFER("3");
        
        String code;

        private FinanceType(String str) {
            this.code = str;
        }
    }

    static final class TransferViewHolder extends ProductViewHolder {
        private TextView deadLineView;
        private TextView expectRateView;
        private TextView flagLabel;
        /**
         * The tv_flag text as inflated, kept so that binding can put it back for rows whose type
         * has no label of its own, including rows recycled from a labelled type.
         */
        private CharSequence defaultFlagText;
        private TextView moneyView;
        private TextView overflowView;
        private TextView productNameView;
        private TextView rateMoneyLabel;
        private TextView restTimeView;
        private TextView sequenceView;

        public TransferViewHolder(View view, IndexCallback indexCallback) {
            super(view, indexCallback);
            this.flagLabel = (TextView) view.findViewById(R.id.tv_flag);
            this.defaultFlagText = this.flagLabel.getText();
            this.productNameView = (TextView) view.findViewById(R.id.tv_productName);
            this.sequenceView = (TextView) view.findViewById(R.id.tv_productSequence);
            this.deadLineView = (TextView) view.findViewById(R.id.tv_deadLine);
            this.moneyView = (TextView) view.findViewById(R.id.tv_money);
            this.overflowView = (TextView) view.findViewById(R.id.tv_overFlow);
            this.restTimeView = (TextView) view.findViewById(R.id.tv_restTime);
            this.expectRateView = (TextView) view.findViewById(R.id.tv_expectRate);
            this.rateMoneyLabel = (TextView) view.findViewById(R.id.rate_moneyLabel);
            // 8 is View.GONE. The deadline view starts hidden, although binding still sets its
            // text.
            this.deadLineView.setVisibility(8);
        }
    }

    static {
        ELibrary.getLibrary().i1("NzU1");
    }

    public TransferListAdapter(Context context, IndexCallback indexCallback) {
        this.records = new ArrayList();
        this.context = context;
        this.callback = indexCallback;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent the root's layout_* attributes are not applied, and the
        // RecyclerView's layout manager gives the row default layout params.
        return new TransferViewHolder((View) LayoutInflater.from(this.context).inflate(R.layout.fragment_finance_main_item_transfer, null), this.callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TransferViewHolder transferViewHolder = (TransferViewHolder) holder;
        TransferRecord transferRecord = (TransferRecord) this.records.get(i);
        transferViewHolder.productNameView.setText(transferRecord.productName);
        transferViewHolder.sequenceView.setText(transferRecord.productSequence);
        transferViewHolder.deadLineView.setText("快结束了哦");
        transferViewHolder.moneyView.setText(AmountFormatter.formatScaled(transferRecord.amount, 2, 100));
        transferViewHolder.overflowView.setText(PercentUtils.format(transferRecord.overflowRate, "10000") + "%");
        // A blank restDays shows "--" without a unit. Otherwise the day string is appended, e.g.
        // "12" followed by the day text, and the result fills transfer_interest_time_to.
        transferViewHolder.restTimeView.setText(this.context.getString(R.string.transfer_interest_time_to, new Object[]{StringUtils.isBlank((CharSequence) transferRecord.restDays) ? "--" : transferRecord.restDays + this.context.getString(R.string.day)}));
        transferViewHolder.expectRateView.setText(this.context.getString(R.string.transfer_expect_rate, new Object[]{transferRecord.expectRate}));
        // Only the exact value "Y" shows the second tip, with everything from index 5 to the end
        // in red. transfer_amount_tip2 must be at least 5 characters long or setSpan throws. Flag
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        if ("Y".equals(transferRecord.amountTipFlag)) {
            SpannableString spannableString = new SpannableString(this.context.getString(R.string.transfer_amount_tip2));
            spannableString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.red)), 5, spannableString.length(), 33);
            transferViewHolder.rateMoneyLabel.setText(spannableString);
        } else {
            transferViewHolder.rateMoneyLabel.setText(this.context.getString(R.string.transfer_amount_tip1));
        }
        // For any other code, FINANCE_TRANSFER included, the label shows the text the layout
        // gave it.
        if (FinanceType.FINANCE_REGULAR.code.equals(transferRecord.financeType)) {
            transferViewHolder.flagLabel.setText(R.string.finance_fix_period);
        } else if (FinanceType.FINANCE_CROWD.code.equals(transferRecord.financeType)) {
            transferViewHolder.flagLabel.setText(R.string.crowd_funding_title);
        } else {
            transferViewHolder.flagLabel.setText(transferViewHolder.defaultFlagText);
        }
    }

    @Override
    public final long getItemId(int i) {
        // The position is used as the id, so ids follow list order and not the records themselves.
        return (long) i;
    }
}
