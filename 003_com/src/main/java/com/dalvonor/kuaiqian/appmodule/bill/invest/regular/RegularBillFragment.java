/*
 * Declares the fixed-term investment bill page. It gives BaseInvestBillFragment its bill type and
 * list adapter through the two overridden hooks.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.regular;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.BaseInvestBillFragment;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.edog.ELibrary;

/**
 * 定期
 */
public class RegularBillFragment extends BaseInvestBillFragment {
    static {
        ELibrary.getLibrary().i1("NDg0");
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
