/*
 * Supplies PrivateAdapter rows to the investment bill list from BaseInvestBillFragment, and gives
 * a null bill type.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.privateproduct;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.BaseInvestBillFragment;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.edog.ELibrary;

public class PrivateFragment extends BaseInvestBillFragment {
    static {
        ELibrary.getLibrary().i1("ODc0");
    }
    /**
     * Builds a new adapter on every call, using getActivity() as its context.
     */
    @Override
    protected final BillAdapter<BillOrder> showEmptyView() {
        return new PrivateAdapter(getActivity());
    }

    @Override
    protected final String getBillType() {
        return null;
    }
}
