/*
 * Fund asset bill list adapter built on InvestBillAdapter, which receives the hosting context.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.fundasset;

import android.content.Context;

import com.dalvonor.kuaiqian.appmodule.bill.invest.base.InvestBillAdapter;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.edog.ELibrary;

/**
 * 基金资产列表适配器
 */
final class FundAssetAdapter extends InvestBillAdapter {

    static {
        // Runs once, when the class is first loaded, before any adapter is built.
        ELibrary.getLibrary().i1("NDc5");
    }


    FundAssetAdapter(Context context) {
        super(context);
    }

	@Override
	public final void bindItem(ItemHolder holder, TransferRecord item) {
		
	}


}
