/*
 * Presenter for the diploma form. It holds the view it was built with and the shared
 * BankCardService from SessionStore, and it receives the education level, school name, certificate
 * number and graduation date through onSubmit, whose body is empty.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.edog.ELibrary;

public final class DiplomaAuthPresenter implements DiplomaAuthContract.OnInfoSubmitListener{

    private BankCardService repository = SessionStore.getInstance();
    /**
     * Package-private so that the callback task in this package can call navigateToSuccess on it.
     */
    DiplomaAuthContract.DiplomaAuthView view;

    public DiplomaAuthPresenter(DiplomaAuthContract.DiplomaAuthView view) {
        this.view = view;
    }

    static {
        ELibrary.getLibrary().i1("MTE3NQ==");
    }

    @Override
    public final void onSubmit(String educationLevel, String schoolName, String certificateNo, String graduationDate) {}

}
