/*
 * Renders TransactionRecord2 rows. Every row gets the same withdraw_to_bank title and
 * ic_defaultbank icon, a minus-prefixed formatted amount, the record's status text and a shortened
 * order time. Section titles come from DateFormatter.
 */
package com.dalvonor.kuaiqian.appmodule.bill.tradebill;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.util.DateFormatter;
import com.dalvonor.kuaiqian.data.model.TransactionRecord2;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

public final class TradeBillAdapter extends BillAdapter<TransactionRecord2> {

    public TradeBillAdapter(Context context) {
        super(context);
    }

    @Override
    public final String getItemTitle(TransactionRecord2 record) {
        // A null record gives an empty title instead of throwing.
        return record != null ? DateFormatter.format(record.orderTime) : "";
    }

    @Override
    public final void bindItem(BillViewHolder holder, TransactionRecord2 transactionRecord2) {
        String amount = transactionRecord2.orderAmount;
        holder.titleView.setText(R.string.withdraw_to_bank);
        holder.iconView.setBackgroundResource(R.drawable.ic_defaultbank);
        // String.format puts a minus sign in front of whatever formatScaled returns, so every
        // amount shows as negative text.
        holder.moneyView.setText(String.format("-%s", AmountFormatter.formatScaled(amount, 2, 100)));
        String statusName = transactionRecord2.statusName;
        holder.statusView.setText(statusName);
        // A null or empty time shows blank. Otherwise characters 5 to 15 are shown, eleven in all,
        // so a non-empty time shorter than 16 characters throws StringIndexOutOfBoundsException.
        holder.dateView.setText(TextUtils.isEmpty(transactionRecord2.orderTime) ? "" : transactionRecord2.orderTime.substring(5, 16));
    }
}
