/*
 * Presenter for setting the login password. It holds the view, the session singleton, a cipher
 * manager instance and the password that SetLoginPasswordPresenterImpl$1 stores after its request
 * succeeds. The three contract methods have empty bodies, so results reach the view only through
 * the callback task classes.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.dalvonor.kuaiqian.framework.business.task.cipher.CipherManager;
import com.dalvonor.kuaiqian.framework.business.task.cipher.StringCipher;
import com.edog.ELibrary;

public final class SetLoginPasswordPresenterImpl implements SetLoginPasswordContract.SetLoginPasswordPresenter {

    /**
     * Package-private so the callback task classes can call the view.
     */
    SetLoginPasswordContract.SetLoginPasswordView view;
    BankCardService userModel = SessionStore.getInstance();
    /**
     * Written by SetLoginPasswordPresenterImpl$1.onResult. It is null until that request succeeds.
     */
    String password;
    /**
     * Taken from the CipherManager singleton as a StringCipher.
     */
    private StringCipher requestSender = CipherManager.getInstance();
    private String tempValue;

    static {
        ELibrary.getLibrary().i1("MTExMg==");
    }

    public SetLoginPasswordPresenterImpl(SetLoginPasswordContract.SetLoginPasswordView view) {
        this.view = view;
    }

    public final void onPasswordSubmitted(String loginAccount, String loginType) {}

    public final void onCodeChecked(String validateCode) {}

    public final void onSubmitClicked() {}
}
