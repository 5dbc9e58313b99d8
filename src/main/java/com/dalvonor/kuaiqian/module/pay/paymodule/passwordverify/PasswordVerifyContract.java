/*
 * Declares three callbacks for a password verification view (input, confirm and failure), each
 * taking one string; the view also inherits UiCallback and PageView.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.passwordverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface PasswordVerifyContract {
    interface PasswordVerifyView extends UiCallback, PageView {
        void onPasswordInput(String error);
        void onPasswordConfirm(String success);
        void onPasswordFailed(String tip);
    }
}
