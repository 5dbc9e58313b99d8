/*
 * Declares the page calls that RegisterPresenter and its SMS-code callback make on top of
 * PageView: phone and general errors, success, code results, countdown and button state, loading,
 * input clearing and messages.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

/**
 * Register contract
 */
public final class RegisterContract {
    interface RegisterView extends PageView {
        void showPhoneError(String phoneNo);
        void setButtonEnabled(boolean isCountDownFinish);
        void showError(String msg);
        void showSuccess();
        void showCodeResult(boolean status,String msg);
        void setCountdownActive(boolean laststate);
        void showCode(String code);
        void showNetworkError();

        void setLoading(boolean active);

        void onSendClicked();
        void clearInput();

        void showMessage(String msg);
    }
}
