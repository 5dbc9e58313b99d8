/*
 * Defines the modify-password contracts. ModifyPasswordView is the UiCallback the presenter's
 * callbacks report to. PatternPresenterImpl is a PageView listing listener setup, error display,
 * pre-request, verification, reset success and loading steps.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.modifyPassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface ModifyPasswordContract {

    interface ModifyPasswordView extends UiCallback {

        void showMessage(String text);

        void onSuccess();

        void onFailure();
    }

    /** The modify page as its request and callbacks see it. */
    interface PatternPresenterImpl extends com.dalvonor.kuaiqian.framework.business.foundation.context.PageView {
        void setListeners();

        void showError(String errorText);

        void onPreRequest();

        void onVerifyRequired();

        void onPasswordResetSuccess();

        void showLoading();
    }
}
