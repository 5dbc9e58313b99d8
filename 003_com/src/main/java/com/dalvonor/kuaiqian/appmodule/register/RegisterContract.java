/*
 * Declares the package-private view interface a registration screen implements on top of
 * UiCallback. It covers loading state, card refresh, retry, locked and captcha views, button state
 * and messages, and it re-declares UiCallback's showMessageRes.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class RegisterContract {

    /**
     * 注册view
     */
     interface RegisterView extends UiCallback {

        void setLoading(boolean isLoading);

        void refreshCards();

        void showRetryView();

        void showLockedView();

        void setButtonState(boolean rightEnabled, int leftEnabledColor);

        void showMessage7(String msg);

        void showCaptchaView();

        @Override
        void showMessageRes(int msgRes);
    }



}
