/*
 * Holds the account-detail view and the two repositories its callbacks use: a FaceActions instance
 * and a FaceDataSourceImpl. The fields are package-private so the callback classes in this package
 * can read view and accountRepository directly.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.data.face2.FaceActions;
import com.dalvonor.kuaiqian.data.face.FaceDataSource;
import com.dalvonor.kuaiqian.data.face.FaceDataSourceImpl;
import com.edog.ELibrary;

public final class AccountDetailPresenter {
    static {
        ELibrary.getLibrary().i1("MTA2Mg==");
    }

    AccountDetailContract.AccountDetailView view;
    FaceActions accountRepository;
    FaceDataSource profileRepository;

    public AccountDetailPresenter(AccountDetailContract.AccountDetailView accountDetailView) {
        view = accountDetailView;
        // Each presenter creates its own repository instances, so a new presenter does not reuse
        // another one's.
        accountRepository = new FaceActions();
        profileRepository = new FaceDataSourceImpl();
    }

    public final void loadAccountDetail() {
    }

    public final void updateAccountName(String accountName) {
    }
}
