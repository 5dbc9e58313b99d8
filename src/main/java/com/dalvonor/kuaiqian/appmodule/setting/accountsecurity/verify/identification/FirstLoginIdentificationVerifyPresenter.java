/*
 * Changes the ID check for a first-login user. The number goes to checkCard instead of
 * setDefaultCard, and a true result moves the view straight to the next step, with no fallback
 * branch.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;

/**
 * 首次登录身份证校验逻辑处理
 */

public final class FirstLoginIdentificationVerifyPresenter extends IdentificationVerifyPresenter {

    public FirstLoginIdentificationVerifyPresenter(final IdentificationVerifyContract.View2 view) {
        super(view);
    }

    @Override
    public final void verify(final String identification, final boolean resetSecurityQuestion) {
        // onRetry is called before the request, the same order the base presenter uses.
        view.onRetry();
        accountService.checkCard(identification, new BusinessCallback<Boolean>(view) {
            @Override
            public void onResult(final Boolean result) {
                super.onResult(result);
                // Only a true result acts here. A false result neither opens the fallback step nor
                // calls onAttachedLoad in this override.
                if (result) {
                    view.goToNextStep();
                }
            }
        });
    }
}
