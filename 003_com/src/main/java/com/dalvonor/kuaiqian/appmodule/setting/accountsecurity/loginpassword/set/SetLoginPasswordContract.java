/*
 * MVP contract for the step that checks a verification code and sets a new login password. The
 * view shows tips, errors, a countdown reset and success, and the presenter takes account
 * submission, code checks and submit clicks.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface SetLoginPasswordContract {
    interface SetLoginPasswordView extends UiCallback {
        void showTip(String tip);

        void showError(String error);

        void resetCountdown();

        void showSetSuccess();
    }

    interface SetLoginPasswordPresenter {
        void onPasswordSubmitted(String loginAccount, String loginType);

        void onCodeChecked(String validateCode);

        void onSubmitClicked();
    }
}
