/*
 * MVP contract for password recovery: the presenter receives the checked phone, and the view
 * reacts by jumping to a step, showing a dialog or finishing.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface RetrievePasswordContract {
    interface RetrievePasswordView extends UiCallback {
        /**
         * Step numbers here match the argument the fragment passes to goToStep.
         */
        void goToStepThree();

        void goToStepFour();

        void showNoBindingPhoneDialog();

        void showRetrieveByHandDialog();

        void finishStep();
    }

    interface RetrievePasswordPresenter {
        void onPhoneChecked(String phone);
    }
}
