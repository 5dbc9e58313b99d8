/*
 * Declares the view side of password login. PwdLoginView extends UiCallback, so the presenter's
 * callback tasks can report through it. Its getters read the form input. Its setters and show
 * methods push the username, password, captcha, errors and loading state back to the screen. The
 * view also handles navigation to the next step, to registration and out of the screen.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin;

import android.graphics.Bitmap;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.Step;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

public interface PwdLoginContract {

    interface PwdLoginView extends UiCallback {

        String getUsername();

        String getCaptchaInput();

        boolean isRemembered();

        void setUsername(String username);

        void clearPassword();

        void setPassword(String password);

        void showNextStep();

        void showLoginForm();

        /**
         * LoginPresenter$4 passes a bitmap decoded from the cached captcha file, which is null if
         * BitmapFactory cannot decode that file.
         */
        void showCaptcha(Bitmap bitmap);

        void showUsernameOptions(List<Step> steps, String name);

        void showUsernameError(String error);

        void showPasswordError(String error);

        void showCaptchaError(String error);

        void showError(String error);

        void showLoading();

        void hideLoading();

        void resetCaptcha();

        void refreshCaptcha();

        void dismissDialog();

        void goToRegister();

        void finishView();
    }
}
