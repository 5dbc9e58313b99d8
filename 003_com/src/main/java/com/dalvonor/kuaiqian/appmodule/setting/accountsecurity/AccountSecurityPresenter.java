/*
 * Presenter for the account security screen. It keeps the view handed to its constructor and
 * exposes the contract lifecycle: start, page changes, stop and release.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity;

import com.edog.ELibrary;

/**
 * 账户安全界面 Presenter
 */
public final class AccountSecurityPresenter implements AccountSecurityContract.Presenter {
    static {
        // Runs once at class initialization, passing ELibrary a fixed string through i1.
        ELibrary.getLibrary().i1("MTA5NQ==");
    }

    private AccountSecurityContract.View view;

    /**
     * 构造函数
     *
     */
    public AccountSecurityPresenter(AccountSecurityContract.View view) {
        // The activity passes itself here from its field initializer, so calling view methods at
        // this point would reach an activity whose onCreate has not run.
        this.view = view;
    }


    @Override
    public void start() {
    }

    @Override
    public void onPageChanged(int currentPage, int nextPage) {

    }


    @Override
    public void stop() {
    }

    @Override
    public void release() {
    }
}
