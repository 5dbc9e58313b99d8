/*
 * Declares the two sides of the set-login-password screen: the View that the presenter drives to
 * show prompts, the code-sent state, tips and success, and the Presenter that the view calls to
 * load tips, request codes and submit.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface SetLoginPasswordContract {

    interface View extends PageView {
        void showGetCodeFirst();
        void showCodeSent(String phoneNo);
        void showPasswordTips(String tips);
        void onPasswordResetSuccess();
    }

    interface Presenter {
        void setOriginalPassword(String originalPassword);
        void loadPasswordTips();
        void requestValidateCode();
        void submitNewPassword(String newPassword, String validateCode);
    }
}
