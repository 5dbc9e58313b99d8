/*
 * Groups the retrieve-password contracts in a final class. RetrievePasswordView adds
 * onResetComplete to the message, success and failure callbacks. PatternPresenterImpl is a
 * PageView listing listener setup, errors, pre-request, reset success, SMS and pay-password
 * verification, and loading.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class RetrievePasswordContract {

    /**
     * Declared without a modifier, so it is package-private and only this package's activity,
     * presenter and callbacks can name it.
     */
    interface RetrievePasswordView extends UiCallback {

        void showMessage(String text);

        void onSuccess();

        void onFailure();

        void onResetComplete();
    }

    /** The retrieve page as its request and callbacks see it. */
    interface PatternPresenterImpl extends com.dalvonor.kuaiqian.framework.business.foundation.context.PageView {
        void setListeners();

        void showError(String errorText);

        void onPreRequest();

        void onPasswordResetSuccess();

        void onSmsVerifyRequired();

        void onPayPswVerifyRequired();

        void showLoading();
    }
}
