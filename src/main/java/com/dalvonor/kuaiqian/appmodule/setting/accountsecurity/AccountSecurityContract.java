/*
 * Contract for the account security screen: the presenter receives row clicks and screen results,
 * and the view runs the fingerprint check, each reset, the verification before it and the pay
 * password status refresh.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity;

/**
 * 账户与安全页面: the rows that need a reset or a real-name check first.
 */
public interface AccountSecurityContract {
    interface View {
        void checkFingerprintSupport();

        void resetPayPassword();

        void resetLoginPassword();

        void resetSecurityQuestion();

        void verifyForPayPasswordReset();

        void verifyForLoginPasswordReset();

        void verifyForSecurityQuestionReset();

        void refreshPayPasswordStatus();
    }

    interface Presenter {
        void onPayPasswordClick();

        void onLoginPasswordClick();

        void onSecurityQuestionClick();

        /**
         * No result Intent is passed, so the presenter decides from the two codes alone.
         */
        void onActivityResult(int requestCode, int resultCode);
    }
}
