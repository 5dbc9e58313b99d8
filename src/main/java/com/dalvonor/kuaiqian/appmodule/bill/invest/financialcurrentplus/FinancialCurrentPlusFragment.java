/*
 * Supplies a FinancialCurrentPlusAdapter to the investment bill list inherited from
 * BaseInvestBillFragment, and reports a null bill type.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.financialcurrentplus;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.BaseInvestBillFragment;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.edog.ELibrary;

public class FinancialCurrentPlusFragment extends BaseInvestBillFragment {
    static {
        ELibrary.getLibrary().i1("ODY5");
    }
    /**
     * Only builds and returns a new adapter with the host activity as its context; nothing is
     * shown here.
     */
    @Override
    protected final BillAdapter<BillOrder> showEmptyView() {
        return new FinancialCurrentPlusAdapter(getActivity());
    }


    @Override
    protected final String getBillType() {
        return null;
    }
}
