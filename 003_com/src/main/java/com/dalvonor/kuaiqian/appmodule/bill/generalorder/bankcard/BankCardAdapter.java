/*
 * Binds bank card transactions (ResponseM337.TxnInfo) into bill list rows. Rows are grouped under
 * a title that DateFormatter.formatOld builds from txnTime. Each row shows the merchant name, the
 * amount converted by AmountFormatter, the raw txnTime, the display status and a fixed bank icon.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import android.content.Context;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.util.DateFormatter;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.edog.ELibrary;

public final class BankCardAdapter extends BaseBillAdapter {

    static {
        ELibrary.getLibrary().i1("NDYx");
    }

    /**
     * Constructor
     *
     * @param context context
     */
    public BankCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected final String formatGroupTitle(Object value) {
        ResponseM337.TxnInfo model = (ResponseM337.TxnInfo) value;
        // A null model gives an empty group title, and no formatting is attempted.
        return model != null ? DateFormatter.formatOld(model.txnTime) : "";
    }

    @Override
    protected final void bindViewHolder(BaseBillAdapter.ItemHolder holder, Object model) {
        ResponseM337.TxnInfo data = (ResponseM337.TxnInfo) model;
        holder.titleView.setText(data.merchantName);
        // Unlike GeneralOrderAdapter, which shows amount as received, this adapter runs it through
        // formatThousandthsToYuan.
        holder.moneyView.setText(AmountFormatter.formatThousandthsToYuan(data.amount));
        // The icon is set as the view's background, while GeneralOrderAdapter sets its icon with
        // setImageResource.
        holder.iconView.setBackgroundResource(R.drawable.bank_bill_icon);
        // The row date is the raw txnTime string, while the group title uses a formatted form of
        // it.
        holder.dateView.setText(data.txnTime);
        holder.statusView.setText(data.txnStatusDisplay);
    }

    @Override
    public final String getEmptyText() {
        return null;
    }
}
