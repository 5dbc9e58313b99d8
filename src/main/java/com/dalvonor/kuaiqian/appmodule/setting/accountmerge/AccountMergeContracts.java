/*
 * Groups the view and presenter interfaces of the account merge screens: FactorsVerifyPresenter
 * implements StepCallback and drives a FactorsVerifyView, and SetPasswordPresenter implements
 * PasswordPresenterContract and drives a SetPasswordView.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public final class AccountMergeContracts {

    public interface FactorsVerifyView extends PageView {
        public String getPhone();

        public String getCardNumber();

        public String getSmsCode();

        public void goNext();

        public void showFlagOneHint();

        public void showFlagTwoHint();

    }

    /**
     * onFirst reveals the optional factor fields and onSecond sends the verification request.
     */
    public interface StepCallback {
        public void onFirst();

        public void onSecond();
    }


    public interface SetPasswordView extends PageView {
        public String getPassword();

        public String getConfirmPassword();

        public String getPayPassword();

        public  void  finishStep();

        public  void onCodeVerified();

        public  void  showPasswordFields();

        public  void goNextPage();

    }

    /**
     * onSubmit fetches the verification token that onDismiss needs before it sends the merge
     * confirmation.
     */
    public interface PasswordPresenterContract {
        public void onStart();

        public void onSubmit();

        public void onDismiss();
    }
}
