/*
 * View callbacks for the third bind-card step, through which success, errors, messages, toasts,
 * hints, dialogs and step completion are reported to the screen.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface BindCardThirdContract {

    interface View extends UiCallback {

        void onBindSuccess();
        void showError(String message);
        void showMessage(String message, boolean success);
        void finishStep();
        void showToast(String message);
        void showHint(String message);
        void showDialog(String message);
    }

}
