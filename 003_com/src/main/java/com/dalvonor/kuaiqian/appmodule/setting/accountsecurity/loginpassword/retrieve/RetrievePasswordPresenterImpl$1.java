/*
 * Callback task for the login-status check in password recovery. The server reply decides the next
 * screen. If the account does not exist, a toast is shown. If the account may continue, its status
 * is saved and the UserManager/BankCardService state picks step 3, step 4, a manual-recovery
 * dialog or finishing. An e-mail account without a bound phone gets the no-binding dialog.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginStatusResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;

final class RetrievePasswordPresenterImpl$1 extends AbstractCallbackTask {
    final RetrievePasswordPresenterImpl presenter;
    final String account;

    RetrievePasswordPresenterImpl$1(RetrievePasswordPresenterImpl presenter, UiCallback callback, String account) {
        // The UiCallback is passed to AbstractCallbackTask, which handles the base result
        // handling.
        super(callback);
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public final void onResult(Object o) {
        LoginStatusResponse response = (LoginStatusResponse) o;
        // Base handling runs before any branch, so it happens even when a toast or dialog follows.
        super.onResult(response);
        // Status "0" means the account does not exist, and nothing is saved.
        if ("0".equals(response.existStatus)) {
            ToastUtils.show(R.string.phone_inexistence);
        } else if (!"0".equals(response.bindPhoneStatus) && !TextUtils.isEmpty(response.bindPhone) || !account.contains("@")) {
            // Status is saved before the userModel checks, which read the session state.
            UserManager.saveLoginStatus(account, response);
            RetrievePasswordPresenterImpl impl = presenter;
            // Verified users finish. Otherwise a card that can be verified leads to step 3, a card
            // that cannot leads to the manual dialog, and no card leads to step 4.
            if (!impl.userModel.isVerified()) {
                if (impl.userModel.hasBankCard()) {
                    if (impl.userModel.isCardVerifiable()) {
                        impl.view.goToStepThree();
                    } else {
                        impl.view.showRetrieveByHandDialog();
                    }
                } else {
                    impl.view.goToStepFour();
                }
            } else {
                impl.view.finishStep();
            }
        } else {
            // E-mail account without a bound phone
            presenter.view.showNoBindingPhoneDialog();
        }
    }
}
