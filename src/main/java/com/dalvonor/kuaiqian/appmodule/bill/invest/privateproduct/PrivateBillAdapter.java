/*
 * List adapter for private-fund bill rows. It extends InvestBillAdapter and overrides the per-row
 * binding hook with its own bindItem.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.privateproduct;

import android.content.Context;

import com.dalvonor.kuaiqian.appmodule.bill.invest.base.InvestBillAdapter;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.edog.ELibrary;

/**
 * 私募 账单列表适配器
 */
final class PrivateBillAdapter extends InvestBillAdapter {
    static {
        ELibrary.getLibrary().i1("NDgz");
    }

    PrivateBillAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(BillViewHolder holder, Object data) {
    }
}
