/*
 * Holds the repository, the login view and the login form state for password login. The callback
 * classes in this package write their results into its fields: LoginPresenter$1 sets loginResult,
 * LoginPresenter$3 sets sessionToken, and LoginPresenter$4 sets imgToken and calls the view.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.session;

import com.dalvonor.kuaiqian.appmodule.login.pwdlogin.PwdLoginContract;
import com.dalvonor.kuaiqian.data.a.service.DataService;
import com.dalvonor.kuaiqian.data.model.response.LoginResponse2;
import com.edog.ELibrary;

public final class LoginPresenter {

	public DataService repository;

	public PwdLoginContract.PwdLoginView view;

    /**
     * Package-private so LoginPresenter$1, in the same package, can assign it.
     */
    LoginResponse2 loginResult;

    public String username;
    public String password;
    public boolean rememberPassword;
    public String captcha;
    public String captchaInput;
    public String imgToken;
    public String sessionToken;

    static {
        ELibrary.getLibrary().i1("ODU1");
    }

	public LoginPresenter(DataService repo, PwdLoginContract.PwdLoginView loginView) {
		this.repository = repo;
		this.view = loginView;
	}

    public final void login() {
    }

    public final void logout() {
    }

    public final void loadCaptcha() {
    }

    public final void refreshCaptchaImage() {
    }
}
