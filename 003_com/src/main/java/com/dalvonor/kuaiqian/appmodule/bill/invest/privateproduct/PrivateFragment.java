/*
 * Declares the private-fund bill page as an investment bill fragment; it supplies the bill type
 * and list adapter that BaseInvestBillFragment asks for through the two overridden hooks.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.privateproduct;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.BaseInvestBillFragment;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.edog.ELibrary;

/**
 * 私募
 */
public class PrivateFragment extends BaseInvestBillFragment {
    static {
        ELibrary.getLibrary().i1("NDgy");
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
