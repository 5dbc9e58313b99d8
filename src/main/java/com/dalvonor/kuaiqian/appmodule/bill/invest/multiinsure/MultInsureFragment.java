/*
 * Hooks a MultInsureAdapter into the list inherited from BaseInvestBillFragment, with a null bill
 * type; both overrides are final.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.multiinsure;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.BaseInvestBillFragment;
import com.edog.ELibrary;

public class MultInsureFragment extends BaseInvestBillFragment {
    static {
        ELibrary.getLibrary().i1("ODcy");
    }
    /**
     * Declared with the raw BillAdapter type, so the item type is not checked here.
     */
    @Override
    protected final BillAdapter showEmptyView() {
        return new MultInsureAdapter(getActivity());
    }

    @Override
    protected final String getBillType() {
        return null;
    }
}
