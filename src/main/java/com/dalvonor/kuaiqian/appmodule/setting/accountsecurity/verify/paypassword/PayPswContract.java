/*
 * Declares the callbacks for a pay-password check: the view handles the loading, password-error,
 * frozen-account and success outcomes, and the listener receives the entered password.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface PayPswContract {

    interface PayPswView extends PageView {

        void hideLoading();

        void showPasswordError(String msg);

        void showFrozenTips();

        void onVerifySuccess(String password);

    }

    interface InputListener {

        void onPasswordInput(String password);

    }

}
