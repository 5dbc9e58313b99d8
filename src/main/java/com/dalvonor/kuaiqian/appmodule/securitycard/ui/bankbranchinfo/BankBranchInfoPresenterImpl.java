/*
 * Presenter for the bank-branch screen. It keeps the view passed in, creates its own
 * ResourceLoader, and holds the cities and branches lists that its query callback fills again for
 * each result.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import com.dalvonor.kuaiqian.data.remote.resource.ResourceLoader;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

import java.util.List;

public final class BankBranchInfoPresenterImpl implements BankBranchInfoContract.BankBranchInfoPresenter
{
    /**
     * Each presenter builds its own ResourceLoader rather than receiving one.
     */
    public BankBranchInfoPresenterImpl(final BankBranchInfoContract.BankBranchInfoView view) {
        this.view = view;
        this.repository = new ResourceLoader();
    }

    @Override
    public final String[] buildAreaNames(final BankCardInfo src) {
        return null;
    }

    @Override
    public final String queryBankCode(final String bankName) {
        return null;
    }

    @Override
    public final void saveArea(final String[] dst) {
    }

    static {
        // Runs once when the class is first loaded.
        ELibrary.getLibrary().i1("MTAwMg==");
    }

    /**
     * The loader created in the constructor, one per presenter.
     */
    private ResourceLoader repository;

    // 地市信息
    List<String[]> cities;

    // 支行信息
    List<String[]> branches;

    // 视图
    BankBranchInfoContract.BankBranchInfoView view;
}
