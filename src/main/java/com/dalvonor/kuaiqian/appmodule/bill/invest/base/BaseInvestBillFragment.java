/*
 * Base for the invest bill tabs, linking the BaseBillFragment hooks to one presenter per fragment
 * and to the adapter the subclass builds. createAdapter hands off to showEmptyView, and
 * createPresenter gives the presenter its keyword from getBillType before returning it.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillContract;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.edog.ELibrary;

public abstract class BaseInvestBillFragment extends BaseBillFragment<BillOrder> implements InvestBillContract.InvestBillView {
    static {
        ELibrary.getLibrary().i1("ODYy");
    }

    /**
     * Built during this class's field initialization, which runs before any subclass constructor
     * body.
     */
    private InvestBillContract.InvestBillPresenter investBillPresenter = new BaseInvestBillPresenter(this);

    protected abstract String getBillType();

    protected abstract BillAdapter<BillOrder> showEmptyView();

    @Override
    public final BillAdapter<BillOrder> createAdapter() {
        return showEmptyView();
    }

    @Override
    public final BillContract.BillPresenter createPresenter() {
        // Set on every call, so the keyword always matches getBillType. BillFragment returns null
        // here.
        investBillPresenter.setKeyword(getBillType());
        return investBillPresenter;
    }
}
