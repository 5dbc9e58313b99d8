/*
 * Fragment for the financial current-plus bill list, built on the investment bill base fragment;
 * its two overrides supply the bill type and the list adapter.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.financialcurrentplus;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.BaseInvestBillFragment;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.edog.ELibrary;

/**
 * 金融相关账单列表内容
 *
 */
public class FinancialCurrentPlusFragment extends BaseInvestBillFragment {

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("NDc3");
    }


    @Override
    protected final String getBillType() {
        return null;
    }

    @Override
    protected final BaseBillAdapter<TransferRecord> createAdapter() {
        return null;
    }
}
