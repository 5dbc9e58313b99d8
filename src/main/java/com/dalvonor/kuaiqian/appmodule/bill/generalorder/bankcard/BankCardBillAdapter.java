/*
 * Binds bank card transactions (TxnInfo) into bill rows. getItemTitle labels an item by its
 * formatted transaction time. bindItem shows the merchant, the amount converted to yuan, the raw
 * txnTime, the status text and a fixed bank icon.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import android.content.Context;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.util.DateFormatter;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337.TxnInfo;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.edog.ELibrary;

public final class BankCardBillAdapter extends BillAdapter {
    static {
        ELibrary.getLibrary().i1("ODUz");
    }

    public BankCardBillAdapter(Context context) {
        super(context);
    }

    @Override
    public final String getItemTitle(Object item) {
        TxnInfo bill = (TxnInfo) item;
        return bill !=null? DateFormatter.format(bill.txnTime) : "";
    }

    @Override
    public final void bindItem(BillViewHolder holder, Object item) {
        TxnInfo bill = (TxnInfo) item;
        holder.titleView.setText(bill.merchantName);
        // bindItem expects a non-null TxnInfo. The icon is set as a background, and the date line
        // shows txnTime unformatted, unlike the title.
        holder.moneyView.setText(AmountFormatter.formatThousandthsToYuan(bill.amount));
        holder.iconView.setBackgroundResource(R.drawable.bank_bill_icon);
        holder.dateView.setText(bill.txnTime);
        holder.statusView.setText(bill.txnStatusDisplay);
    }

    @Override
    public final String getEmptyText() {
        return null;
    }

}
