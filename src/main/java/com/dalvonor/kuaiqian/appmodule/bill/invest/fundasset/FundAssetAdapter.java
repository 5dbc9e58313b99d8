/*
 * Adapter for one investment category whose rows use InvestBillAdapter's binding unchanged, with
 * no icon of their own. The constructor is package-private, so only code in this package can
 * create it.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.fundasset;

import android.content.Context;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.InvestBillAdapter;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.edog.ELibrary;

public final class FundAssetAdapter extends InvestBillAdapter {
    static {
        ELibrary.getLibrary().i1("ODcx");
    }
    FundAssetAdapter(Context context) {
        super(context);
    }

    /**
     * The base binding only; this category picks no icon of its own.
     */
    @Override
    public final void bindBillItem(BillAdapter.BillViewHolder holder, BillOrder order) {
        super.bindBillItem(holder, order);

    }
}
