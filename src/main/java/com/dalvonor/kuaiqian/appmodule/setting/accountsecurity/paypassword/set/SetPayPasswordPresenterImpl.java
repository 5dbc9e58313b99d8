/*
 * Presenter for the pay-password step. It keeps a final view given at construction and a
 * BankCardService from the SessionStore singleton. It also holds the password, an agreement flag
 * and a mobile number. SetPayPasswordPresenterImpl$1 and $2 reach view and mobileNo through
 * package access.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.edog.ELibrary;

/**
 * Presenter for SetPayPasswordFragment
 */

public final class SetPayPasswordPresenterImpl implements SetPayPasswordContract.SetPayPasswordPresenter {
    /**
     * Final and package-private, so the callback tasks call the fragment through it.
     */
    final SetPayPasswordContract.SetPayPasswordView view;
    /**
     * Obtained from SessionStore.getInstance() when the presenter is created.
     */
    private BankCardService userDataModel = SessionStore.getInstance();

    // data
    private String password;
    /**
     * False until something assigns it.
     */
    private boolean isAgreed;
    /**
     * Set by SetPayPasswordPresenterImpl$2 to the string that task receives.
     */
    String mobileNo;

    static {
        ELibrary.getLibrary().i1("MTE1Mw==");
    }

    public SetPayPasswordPresenterImpl(SetPayPasswordContract.SetPayPasswordView view) {
        this.view = view;
    }

    @Override
    public final void submit() {
    }

    @Override
    public final void savePassword(String password, String code) {
    }

    @Override
    public final void onAgreementChanged(String moduleName, boolean isChecked) {
    }
}
