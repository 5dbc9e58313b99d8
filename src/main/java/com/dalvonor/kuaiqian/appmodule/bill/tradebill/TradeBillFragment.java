/*
 * Trade bill list screen that plugs a TradeBillAdapter and a TradeBillPresenter into the shared
 * BaseBillFragment. The fragment itself serves as the view the presenter reports to.
 */
package com.dalvonor.kuaiqian.appmodule.bill.tradebill;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillContract;
import com.dalvonor.kuaiqian.data.model.TransactionRecord2;
import com.edog.ELibrary;

public class TradeBillFragment extends BaseBillFragment<TransactionRecord2> implements TradeBillContract.TradeBillViewContract {
    static {
        ELibrary.getLibrary().i1("ODc3");
    }
    /**
     * refreshData() is called at construction time, before any fragment lifecycle callback has
     * run.
     */
    public TradeBillFragment() {
        refreshData();
    }

    @Override
    public final BillAdapter createAdapter() {
        return new TradeBillAdapter(getActivity());
    }

    @Override
    public final BillContract.BillPresenter createPresenter() {
        // Passes this fragment as the presenter's view.
        return new TradeBillPresenter(this);
    }

}
