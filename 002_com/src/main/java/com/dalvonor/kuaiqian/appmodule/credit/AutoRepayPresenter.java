package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.creditcache.CreditImportStore;

/**
 * Holds the view and the store. AutoRepayStatusCallback reports results through view.
 */
public final class AutoRepayPresenter {
    CreditContract.CreditContractView view;
    CreditImportStore model;

    public AutoRepayPresenter(CreditContract.CreditContractView view, CreditImportStore model) {
        this.view = view;
        this.model = model;
    }
}
