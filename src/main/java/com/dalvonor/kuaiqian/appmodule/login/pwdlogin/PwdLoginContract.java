/*
 * Declares the view side of password login that PwdLoginPresenter and its callbacks drive. It
 * covers reading the account, password and captcha fields, showing progress, captcha images and
 * messages, and receiving the follow-up checks after a successful login.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin;

import android.graphics.Bitmap;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;

import java.util.List;

public interface PwdLoginContract {

    interface PwdLoginView extends PageView {

        /**
         * Read both when building a login request and after a failed one, to decide whether to
         * refresh the captcha.
         */
        boolean isCaptchaRequired();

        void showLoading();

        void finishView();

        void showCaptcha(Bitmap bitmap);

        void setCaptchaHint(String hint);

        void setCaptchaImage(String captchaId);

        void hideProgress();

        void setAccount(String account);

        String getAccount();

        String getPassword();

        String getCaptcha();

        void goToHome();

        void onLoginSuccess();

        void goToRegister();

        void requestCaptcha();

        void refreshCaptcha();

        void showMessage(String message);

        /**
         * Receives the ordered check tasks and the refresh token from the login reply.
         */
        void showAccounts(List<Task> accounts, String defaultVal);

        void showProgress();

        void clearPassword();

        void showToast2(String message);

        void dismiss();

        /** The account is frozen after too many wrong passwords: offer to unfreeze it. */
        void showAccountLocked(String message);
    }
}
