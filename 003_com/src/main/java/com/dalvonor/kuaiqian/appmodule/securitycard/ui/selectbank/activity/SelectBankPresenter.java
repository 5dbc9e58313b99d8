package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.activity;

import com.dalvonor.kuaiqian.data.remote.resource.ResourceLoader;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

public final class SelectBankPresenter {
    static {
        ELibrary.getLibrary().i1("MTAwOA==");
    }

    /**
     * Package-private so the callbacks in this package can reach the view and the loader.
     */
    SelectBankContract.SelectBankView view;
    BankCardInfo selectedBank;
    String cardNo;
    ResourceLoader dataModel;

    public SelectBankPresenter(SelectBankContract.SelectBankView caller) {

        view = caller;
        // Each presenter builds its own loader, which the callbacks chain requests through.
        dataModel = new ResourceLoader();
    }

    public final void loadBanks() {

    }
}
