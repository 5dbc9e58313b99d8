/*
 * Hooks a RegularBillAdapter into the investment bill list inherited from BaseInvestBillFragment,
 * and reports a null bill type.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.regular;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.BaseInvestBillFragment;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.edog.ELibrary;

public class RegularBillFragment extends BaseInvestBillFragment {
    static {
        ELibrary.getLibrary().i1("ODc2");
    }
    /**
     * Creates a new adapter per call, with the host activity as context.
     */
    @Override
    protected final BillAdapter<BillOrder> showEmptyView() {
        return new RegularBillAdapter(getActivity());
    }

    @Override
    protected final String getBillType() {
        return null;
    }
}
