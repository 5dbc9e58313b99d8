/*
 * Pairs the two roles of identity verification. The view hands typed input to verifyIdentity, and
 * the presenter side reports through showLoading, showMessage and onVerifySuccess.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

/**
 * 身份验证窗口,输入身份信息.接口定义.
 */
public interface IdentificationVerifyContract {
    interface Presenter {
        void start();

        void verifyIdentity(String input);
    }

    /**
     * Extends UiCallback, so a View can be passed wherever task callbacks expect a UiCallback.
     */
    interface View extends UiCallback {
        void showLoading();

        void showMessage(String message);

        void onVerifySuccess();
    }
}
