/*
 * Holds the state its two response callbacks share. AccountBalancePresenter$1 writes to the view,
 * and AccountBalancePresenter$2 fills the AccountInfo field and then calls query with its token.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountbalance;

import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.data.user.UserInfoHolder;
import com.edog.ELibrary;

public final class AccountBalancePresenter {


    AccountBalanceContract.BalanceView view;

    UserInfoHolder repository = new UserInfoHolder();

    /**
     * Set by AccountBalancePresenter$2 from response.accountInfo; it may be null.
     */
    AccountInfo balance;

    public AccountBalancePresenter(AccountBalanceContract.BalanceView view) {
        this.view = view;
    }

    public void load() {

    }

    public void query(String token) {

    }

    public boolean isValid() {
        return false;
    }

    static {
        ELibrary.getLibrary().i1("MTA1Ng==");
    }
}
