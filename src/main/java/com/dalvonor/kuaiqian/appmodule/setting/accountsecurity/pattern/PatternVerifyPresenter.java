/*
 * Implements the pattern check behind PatternView: it reads the saved account through LoginStore,
 * derives the remaining attempts from a value in SecurityRepository, and compares a drawn gesture
 * string with the one from LoginPrefs.getStoredName. On a match, two constructor flags choose the
 * result: a settings entry clears the login prefs, forgot mode reports an error, and otherwise a
 * login completes with an account refresh, statistics and an optional SDK hand-off. Each mismatch
 * lowers retryCount, records a failed attempt and stores the number of failures so far.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.face.LoginStore;
import com.dalvonor.kuaiqian.data.face.LoginStoreImpl;
import com.dalvonor.kuaiqian.data.security.SecurityRepository;
import com.dalvonor.kuaiqian.data.security.SecurityRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.account.LoginSync;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.util.NetworkUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.sdk.SDKEntryActivity;

import java.util.Date;

public final class PatternVerifyPresenter implements PatternContract.PatternPresenter {

    private PatternContract.PatternView view;
    /**
     * Attempts left out of five; loadRetryCount sets it and each mismatch lowers it. If
     * verifyPattern runs before loadRetryCount, the count starts from 0.
     */
    private int retryCount;
    private boolean fromSettings = false; // 设置
    private boolean isForgotMode = false;
    private boolean isSdkEntry = false;
    private SecurityRepository patternRepository;
    private LoginStore accountRepository;


    /**
     * Creates new SecurityRepositoryImpl and LoginStoreImpl instances for this presenter; the view
     * is called on every outcome.
     */
    public PatternVerifyPresenter(PatternContract.PatternView view, boolean fromSettings, boolean isForgotMode, boolean isSdkEntry) {
        this.view = view;
        this.fromSettings = fromSettings;
        this.isForgotMode = isForgotMode;
        this.isSdkEntry = isSdkEntry;
        this.patternRepository = new SecurityRepositoryImpl();
        this.accountRepository = new LoginStoreImpl();
    }

    /**
     * Shows the face id value as the account hint only when it is non-empty; otherwise the view is
     * left as it is.
     */
    public void showSavedAccount() {
        String username = this.accountRepository.getFaceId();
        if (StringUtil.isNotEmpty(username)) {
            this.view.showAccountHint(username);
        }
    }

    public String getSavedAccount() {
        return this.accountRepository.getLatestUsername();
    }

    /**
     * Resets to five, then subtracts the number stored under the given key: a stored "2" leaves 3
     * attempts. Only a result of exactly zero is pushed to the view, and a non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void loadRetryCount(String password) {
        this.retryCount = 5;
        String sd = this.patternRepository.getLocalValue(password);
        if (!TextUtils.isEmpty(sd)) {
            this.retryCount = (5
                    - Integer.parseInt(sd));
            if (this.retryCount == 0)
                this.view.showRetryCount(this.retryCount);
        }
    }

    /**
     * Reads the decrypted username and passes it as is to saveUsername.
     */
    public void toggleRememberAccount() {
        String username = this.accountRepository.getDecryptedUsername();
        this.accountRepository.saveUsername(username);
    }

    /**
     * gesturePwd must be non-null because equals is called on it; a null stored value simply
     * counts as a mismatch.
     */
    public void verifyPattern(String gesturePwd) {
        String pwd = LoginPrefs.getStoredName();
        if (gesturePwd.equals(pwd)) {
            view.onPatternMatched();
            // A settings entry clears LoginPrefs and finishes with true, skipping all of the login
            // steps below.
            if (fromSettings) {// 从设置中进入
                LoginPrefs.clearLoginPrefs();
                view.finishWithResult(true);
            } else {// 手势登录，成功
                // In forgot mode a correct pattern still goes through showPatternError and closes
                // with false.
                if (isForgotMode) {
                    view.showPatternError();
                    view.finishWithResult(false);
                } else {// 手势登录成功
                    LoginPrefs.saveToken("0");
                    LoginSync loginSync = new LoginSync();
                    // mergePending follows whether the presenter was created for an SDK entry.
                    loginSync.mergePending = isSdkEntry;
                    loginSync.refreshAccount();
                    PaymentOrder userSession = UserSession.getInstance();
                    // The name shown is the session's bankCode, or an empty string when there is
                    // no session.
                    String username = userSession != null ? userSession.bankCode : "";
                    view.showUserName(username);//显示登录账户名
                    /* 统计 */
                    StatAgent.onEventSimple("denglu_shoushi_chenggong");
                    StatAgent.postRealTime("login_success");
                    view.onLoginSuccess();
                    /* 统计 */
                    String imei = DeviceInfoHelper.getDeviceInfo().imei;
                    String m = DeviceInfoHelper.getDeviceInfo().model;
                    // Records a successful attempt, with a millisecond timestamp; the last
                    // argument is "1" here and "2" on the failure path.
                    patternRepository.saveLoginInfo("1", DateUtil.formatDate(new Date(), "yyyyMMddHHmmssSSS"), imei, NetworkUtils.getNetworkType(), m, "1");
                    // Upload runs before clear, so the recorded data is still present when it is
                    // uploaded.
                    patternRepository.uploadLoginPattern();
                    patternRepository.clearLoginPattern();
                    /* 统计结束 */
                    if (SDKEntryActivity.isSendClicked()) {
                        view.navigateToSdk();
                    }
                    view.finishWithResult(false);
                }
            }
        } else {
            // Starting from five attempts, one mismatch gives 4 and stores token "1"; the next
            // gives 3 and stores "2".
            this.retryCount -= 1;
            this.view.showRetryCount(this.retryCount);
            /* 手势登录失败，统计 */
            String imei = DeviceInfoHelper.getDeviceInfo().imei;
            String m = DeviceInfoHelper.getDeviceInfo().model;
            patternRepository.saveLoginInfo("1", DateUtil.formatDate(new Date(), "yyyyMMddHHmmssSSS"), imei, NetworkUtils.getNetworkType(), m, "2");
            /* 统计结束 */
            LoginPrefs.saveToken(String.valueOf(5
                    - this.retryCount));
        }
    }


}
