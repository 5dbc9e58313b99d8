/*
 * Binds trade-bill rows built from OrderRecord items. Each row shows a fixed withdraw-to-bank
 * title and icon, the amount as a negative value, the order status and a slice of the trade time.
 * Section headers are also derived from the trade time.
 */
package com.dalvonor.kuaiqian.appmodule.bill.tradebill;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.util.DateFormatter;
import com.dalvonor.kuaiqian.data.model.OrderRecord;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;

/**
 * 交易账单 账单列表适配器
 */
public final class TradeBillAdapter extends BaseBillAdapter {
    public TradeBillAdapter(Context context) {
        super(context);
    }

    @Override
    protected final String getTitle(Object d) {
        OrderRecord data = (OrderRecord) d;
        // A null record gives an empty header instead of reaching DateFormatter.
        return data != null ? DateFormatter.formatOld(data.tradeTime) : "";
    }

    @Override
    protected final void bindItem(BaseBillAdapter.ItemHolder holder, Object d) {
        // Unlike getTitle, this path does not check for null, so the base adapter must pass a
        // non-null record here.
        OrderRecord data = (OrderRecord) d;
        String amount = data.amount;

        holder.titleView.setText(R.string.withdraw_to_bank);
        holder.iconView.setBackgroundResource(R.drawable.ic_defaultbank);
        // AmountFormatter's output is prefixed with a literal minus sign, so a record whose amount
        // formats as "12.50" is shown as "-12.50".
        holder.moneyView.setText(String.format("-%s", AmountFormatter.format(amount, 2, 100)));

        // Status text is displayed as received. The date below is characters 5 to 15 of tradeTime,
        // an 11-character slice, so a non-empty tradeTime must be at least 16 characters long or
        // substring throws StringIndexOutOfBoundsException.
        String status = data.status;//订单状态
        holder.statusView.setText(status);

        // 时间
        holder.dateView.setText(TextUtils.isEmpty(data.tradeTime) ? "" : data.tradeTime.substring(5, 16));
    }
}
