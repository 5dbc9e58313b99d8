/*
 * Pairs the account input step with its presenter. The presenter takes the entered account in
 * verifyPhone and answers through View2's dialog and step-navigation methods.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface RetrievePasswordContract {

    interface View2 extends PageView {

        void showManualRetrieveDialog();

        void showNoBindingPhoneDialog();

        void goToIdentificationStep();

        void goToBankCardStep();

        void goToNextStep();
    }

    interface Presenter {

        void verifyPhone(String phone);
    }

}
