/*
 * Holds the fragment flow's view and a fresh ResourceLoader. CardListCallback requests limits
 * through dataModel, and both callbacks deliver results through view.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.fragment;

import com.dalvonor.kuaiqian.data.remote.resource.ResourceLoader;

public final class SelectBankFragmentPresenter {
    SelectBankFragmentContract.SelectBankFragmentView view;
    ResourceLoader dataModel;

    public SelectBankFragmentPresenter(SelectBankFragmentContract.SelectBankFragmentView caller) {

        view = caller;
        dataModel = new ResourceLoader();
    }
}
