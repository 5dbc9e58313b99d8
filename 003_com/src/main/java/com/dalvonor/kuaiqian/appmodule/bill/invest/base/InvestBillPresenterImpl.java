/*
 * Presenter for the investment bill lists over transfer records. It passes the view it is built
 * with to the shared base presenter and keeps a bill type string.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import com.dalvonor.kuaiqian.appmodule.bill.base.BasePresenter;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.edog.ELibrary;

final class InvestBillPresenterImpl extends BasePresenter<TransferRecord> implements InvestBillContract.InvestBillPresenter {

    static {
        ELibrary.getLibrary().i1("NDcz");
    }

    /**
     * Starts as null, because the constructor does not assign it.
     */
    private String billType;

    InvestBillPresenterImpl(InvestBillContract.InvestBillView view) {
        super(view);
    }

    @Override
    public final void onPageLoaded(int page) {

    }

    @Override
    public final boolean hasMore(int page) {
        return false;
    }

    @Override
    public final void showMessage(String message) {

    }

}
