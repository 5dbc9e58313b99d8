/*
 * Decides, for the pay password, login password and security question rows, whether the view opens
 * the reset page directly or first asks for real-name verification, by checking
 * UserSession.isRealName on every click.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;

public final class AccountSecurityPresenter implements AccountSecurityContract.Presenter {

    private AccountSecurityContract.View view;

    public AccountSecurityPresenter(AccountSecurityContract.View view) {
        this.view = view;
    }

    @Override
    public void onPayPasswordClick() {
        if (UserSession.getInstance().isRealName()) {
            view.resetPayPassword();
        } else {
            view.verifyForPayPasswordReset();
        }
    }

    /**
     * Only request code 8080 with RESULT_OK refreshes the pay password label; every other request
     * code or result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        switch (requestCode) {
            case 8080:
                if (Activity.RESULT_OK == resultCode) {
                    view.refreshPayPasswordStatus();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginPasswordClick() {
        if (UserSession.getInstance().isRealName()) {
            view.resetLoginPassword();
        } else {
            view.verifyForLoginPasswordReset();
        }
    }

    @Override
    public void onSecurityQuestionClick() {
        if (UserSession.getInstance().isRealName()) {
            view.resetSecurityQuestion();
        } else {
            view.verifyForSecurityQuestionReset();
        }
    }
}
