/*
 * Binds bill orders into the shared bill list rows and supplies section titles from each order's
 * creation time. bindItem casts each item to BillOrder and routes it through bindBillItem, which
 * BillListAdapter overrides to add its own styling.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import android.content.Context;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.util.DateFormatter;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.edog.ELibrary;

public class InvestBillAdapter extends BillAdapter {
    static {
        ELibrary.getLibrary().i1("ODYz");
    }

    public InvestBillAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(BillViewHolder holder, Object item) {
        bindBillItem(holder, (BillOrder) item);
    }

    /**
     * 投理相关业务个性化
     *
     * @param holder viewHolder
     * @param model  当前项数据模型
     */
    public void bindBillItem(final BillViewHolder holder, BillOrder model) {
        holder.titleView.setText(model.productName);
        // createTime is shown here as received; only the section title passes it through
        // DateFormatter.
        holder.dateView.setText(model.createTime);
        holder.moneyView.setText(model.amount);
        holder.statusView.setText(model.remark);

    }

    @Override
    public final String getItemTitle(Object item) {
        BillOrder billOrder = (BillOrder) item;
        String title = "";
        // A null item gives an empty title instead of throwing.
        if (billOrder != null) title = DateFormatter.format(billOrder.createTime);
        return title;
    }
}
