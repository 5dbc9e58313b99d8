package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillListPresenter;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.edog.ELibrary;

/**
 * Paged loading of BillOrder items for an invest bill view; paging is decided by hasMore and
 * loadPage.
 */
final class BaseInvestBillPresenter extends BillListPresenter<BillOrder> implements InvestBillContract.InvestBillPresenter {
    static {
        ELibrary.getLibrary().i1("ODY1");
    }

    private String keyword;

    BaseInvestBillPresenter(InvestBillContract.InvestBillView view) {
        super(view);
    }

    @Override
    public final void setKeyword(String keyword) {
    }

    @Override
    protected final boolean hasMore(int page) {
        return false;
    }

    @Override
    protected final void loadPage(int page) {
    }
}
