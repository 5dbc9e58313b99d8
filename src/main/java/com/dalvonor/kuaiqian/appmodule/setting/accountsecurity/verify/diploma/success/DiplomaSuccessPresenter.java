/*
 * Presenter for the diploma success screen. It keeps its view, the shared BankCardService from
 * SessionStore and the StringCipher from CipherManager; onVerified, its one contract method, has
 * an empty body.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.success;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.dalvonor.kuaiqian.framework.business.task.cipher.CipherManager;
import com.dalvonor.kuaiqian.framework.business.task.cipher.StringCipher;
import com.edog.ELibrary;

public final class DiplomaSuccessPresenter implements DiplomaAuthContract.DiplomaAuthPresenter{

    private BankCardService repository = SessionStore.getInstance();
    /**
     * Package-private, like view, so the String result task in this package can encrypt with it
     * and then call showMessage9.
     */
    StringCipher framework = CipherManager.getInstance();
    DiplomaAuthContract.DiplomaAuthView view;

    public DiplomaSuccessPresenter(DiplomaAuthContract.DiplomaAuthView view) {
        this.view = view;
    }


    static {
        ELibrary.getLibrary().i1("MTE3Nw==");
    }

    @Override
    public final void onVerified() {}

}
