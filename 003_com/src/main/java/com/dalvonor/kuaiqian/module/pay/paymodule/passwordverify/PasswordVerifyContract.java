package com.dalvonor.kuaiqian.module.pay.paymodule.passwordverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface PasswordVerifyContract {
    /**
     * Extends UiCallback, so implementers supply those callbacks alongside the three text outputs.
     */
    interface PasswordVerifyView extends UiCallback {
        void showError(String error);
        void showSuccess(String success);
        void showTip(String tip);
    }
}
