/*
 * Drives password login. login reads the form from the view and sends it through the
 * SecurityRepository with a LoginResultCallback. That callback stores the reply in response and
 * then calls onResponse, which records the account locally, refreshes login state and gives the
 * view an ordered list of follow-up checks. imgToken links captcha fetching to login:
 * requestCaptchaImage or CaptchaImageListener sets it, and login sends it only while the view
 * reports that a captcha is required. reset clears the per-attempt fields between tries.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.presenter;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.appmodule.login.pwdlogin.PwdLoginContract;
import com.dalvonor.kuaiqian.data.captcha.CaptchaRepositoryImpl;
import com.dalvonor.kuaiqian.data.model.check.AccountMergeCheck;
import com.dalvonor.kuaiqian.data.model.check.EmptyCheck;
import com.dalvonor.kuaiqian.data.model.check.FirstLoginCheck;
import com.dalvonor.kuaiqian.data.model.check.SdkEntryCheck;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;
import com.dalvonor.kuaiqian.data.security.SecurityRepository;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class PwdLoginPresenter {
    public String account;
    public String captcha;
    public boolean captchaRequired = false;
    public String imgToken;
    public String loginName;
    public String password;
    public boolean rememberMe;
    public String sessionToken;
    public PwdLoginContract.PwdLoginView view;
    /**
     * LoginResultCallback sets this just before onResponse runs, and onResponse reads it without a
     * null check, so it must be set first.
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

    /**
     * Sends M320 with the account and password the view holds, plus the captcha and its token when
     * the server asked for one.
     */
    public final void login() {
        account = view.getAccount();
        password = view.getPassword();
        captchaRequired = view.isCaptchaRequired();
        // When no captcha is needed, empty strings replace both the captcha and its token, so a
        // leftover imgToken is not sent.
        captcha = captchaRequired ? view.getCaptcha() : "";
        view.showLoading();
        // The account read here is handed to the callback, so a later edit of the form does not
        // change which account the reply is recorded for.
        repository.login(account, password, captcha, captchaRequired ? imgToken : "", "", "",
                new LoginResultCallback(this, view, account));
    }

    /**
     * Stores the session for the account, then hands the after-login checks to the view.
     */
    public final void onResponse() {
        // The username is cached only in encrypted form, and only when encryption yields non-empty
        // text.
        String encryptUserName = AesCrypto.encrypt(CoreHolder.getConfigString(), account);
        if (!TextUtils.isEmpty(encryptUserName)) {
            BillCache.getInstance().putString("latest_username", encryptUserName);
        }
        UserSession.saveUsernameHistory(account);
        UserSession.applyTokenLogin(account, response);
        LoginManager.refreshLoginState();
        StatAgent.onEventSimple("denglu_mima_chenggong");
        view.hideProgress();
        // The view gets the checks in list order: first-login, then an EmptyCheck only when the
        // security-question flag is "1", then account merge and SDK entry.
        List<Task> tasks = new ArrayList<Task>();
        tasks.add(new FirstLoginCheck());
        if ("1".equals(response.getSecurityQuestion())) {
            tasks.add(new EmptyCheck());
        }
        tasks.add(new AccountMergeCheck());
        tasks.add(new SdkEntryCheck());
        view.showAccounts(tasks, response.getRefreshToken());
    }

    public final void requestCaptchaImage() {
        new CaptchaRepositoryImpl().loadCaptcha(new BusinessCallback<CaptchaRepositoryImpl.CaptchaImage>(view, false) {
            @Override
            public void onResult(CaptchaRepositoryImpl.CaptchaImage image) {
                // Each new image replaces imgToken, so login sends the token of the picture last
                // shown.
                imgToken = image.token;
                view.showCaptcha(image.image);
            }
        });
    }

    /** Forgets the form state of the last attempt. */
    public final void reset() {
        // account, loginName, sessionToken and rememberMe are left as they were by a reset.
        password = "";
        captcha = "";
        imgToken = null;
        captchaRequired = false;
        response = null;
    }
}
