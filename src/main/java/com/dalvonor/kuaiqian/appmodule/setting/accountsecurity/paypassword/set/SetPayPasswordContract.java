/*
 * Interfaces for the pay-password step. The presenter submits, saves a password together with its
 * confirmation, and records agreement changes by module name. The view, which is a UiCallback,
 * reports that the password was set, shows the mobile number and hides loading.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

/**
 * Contract for setting the pay password
 */

public interface SetPayPasswordContract {
    interface SetPayPasswordView extends UiCallback {
        void onPasswordSet();

        void showMobileNo(String mobileNo);

        void hideLoading();
    }

    interface SetPayPasswordPresenter {
        void submit();

        void savePassword(String payPassword, String confirmPayPassword);

        void onAgreementChanged(String moduleName, boolean isChecked);
    }
}
