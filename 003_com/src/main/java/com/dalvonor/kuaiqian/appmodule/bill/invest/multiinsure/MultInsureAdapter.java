/*
 * Insurance bill list adapter built on InvestBillAdapter, which receives the hosting context.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.multiinsure;

import android.content.Context;

import com.dalvonor.kuaiqian.appmodule.bill.invest.base.InvestBillAdapter;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.edog.ELibrary;

/**
 * 保险账单列表适配器
 */
final class MultInsureAdapter extends InvestBillAdapter {

    static {
        // Runs once, when the class is first loaded, before any adapter is built.
        ELibrary.getLibrary().i1("NDgx");
    }


    MultInsureAdapter(Context context) {
        super(context);
    }

	@Override
	public final void bindItem(ItemHolder holder, TransferRecord item) {
				
	}


}
