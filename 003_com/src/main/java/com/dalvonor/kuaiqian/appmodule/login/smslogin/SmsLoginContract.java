/*
 * Declares the screen side of SMS code login as View2, which extends UiCallback so the same object
 * can be passed to callback tasks as their UI callback; the presenter's callbacks call
 * goToSetPassword, onLoginSuccess, openHome and showCodeSent on it.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.chain.Step;

import java.util.List;

/**
 * 类SmsLoginContract<br>
 * 使用验证码登录的页面
 */
public interface SmsLoginContract
{
    /******************************************** view **********************************************************/
    interface View2 extends UiCallback
    {
        void showLoading();

        void hideLoading();

        void showToast(String text);

        void goToSetPassword();

        /**
         * Receives the ordered step list and the refresh token that the login callback builds.
         */
        void openHome(List<Step> steps, String token);

        void showError(String errorMessage);

        String getPhoneNumber();

        void setPhoneNumber(String phone);

        /**
         * Gets the string result of the send-code request.
         */
        void showCodeSent(String phone);

        void onLoginSuccess();
    }

}
