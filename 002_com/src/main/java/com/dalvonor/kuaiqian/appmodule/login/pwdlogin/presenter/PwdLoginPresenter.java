package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.presenter;

import com.dalvonor.kuaiqian.appmodule.login.pwdlogin.PwdLoginContract;
import com.dalvonor.kuaiqian.data.security.SecurityRepository;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.edog.ELibrary;

/**
 * Holds login form state and the last login response. Callbacks write straight into these fields.
 */
public final class PwdLoginPresenter {
    public String account;
    public String captcha;
    public boolean captchaRequired = false;
    /**
     * Token from the captcha image response, set even if the image itself fails.
     */
    public String imgToken;
    /**
     * Set from the CaptchaCallback result.
     */
    public String loginName;
    public String password;
    public boolean rememberMe;
    public String sessionToken;
    public PwdLoginContract.PwdLoginView view;
    /**
     * Stored by LoginResultCallback just before it calls onResponse().
     */
    ResponseM320 response;
    public SecurityRepository repository;

    static {
        ELibrary.getLibrary().i1("MTA2OQ==");
    }

    public PwdLoginPresenter(SecurityRepository securityRepository, PwdLoginContract.PwdLoginView pwdLoginView) {

        this.repository = securityRepository;
        this.view = pwdLoginView;
    }

    public final void login() {

    }

    public final void onResponse() {

    }

    public final void requestCaptchaImage() {

    }

    public final void reset() {

    }
}
