/*
 * Presenter for login-password verification. It keeps the view it reports to and a data model
 * taken from SessionStore.getInstance when it is constructed.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.loginpassword;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.edog.ELibrary;

/**
 * app设置界面-登录密码验证.
 */
public final class LoginPasswordPresenter implements LoginPasswordContract.Presenter {
    /**
     * Package-private so that SubmitPasswordCallback can call onPasswordVerified and showProgress
     * on it.
     */
    LoginPasswordContract.View view;

    private BankCardService dataModel = SessionStore.getInstance();

    static {
        // Runs once, when the class is first initialized, and calls the ELibrary hook with this
        // class's fixed string.
        ELibrary.getLibrary().i1("MTIwMg==");
    }

    public LoginPasswordPresenter(LoginPasswordContract.View view) {
        this.view = view;
    }

    @Override
    public final void submitPassword(String password) {

    }
}
