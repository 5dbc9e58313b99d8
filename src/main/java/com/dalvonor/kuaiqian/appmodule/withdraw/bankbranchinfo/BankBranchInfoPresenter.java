/*
 * Holds the branch screen's view and a PaymentDataSourceImpl; BankBranchInfoPresenter$1 reads the
 * repository's address, pageIndex and pageSize and reports them to the view.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.bankbranchinfo;

import com.dalvonor.kuaiqian.data.payment.PaymentDataSourceImpl;
import com.edog.ELibrary;

public final class BankBranchInfoPresenter {
    BankBranchInfoContract.BankBranchInfoView view;
    PaymentDataSourceImpl dataRepository;

    static {
        ELibrary.getLibrary().i1("MTM2NQ==");
    }

    public BankBranchInfoPresenter(BankBranchInfoContract.BankBranchInfoView bankBranchInfoView) {
        this.view = bankBranchInfoView;
        this.dataRepository = new PaymentDataSourceImpl();
    }

    public final void queryBranches(String[] branches) {
    }
}
