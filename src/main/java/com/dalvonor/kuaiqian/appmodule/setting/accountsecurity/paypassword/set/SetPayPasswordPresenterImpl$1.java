package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

/**
 * Handles the result of saving the pay password; the result must be a Boolean.
 */
final class SetPayPasswordPresenterImpl$1
        extends AbstractCallbackTask {
    final SetPayPasswordPresenterImpl presenter;

    SetPayPasswordPresenterImpl$1(SetPayPasswordPresenterImpl set_pay_password_presenter_impl, UiCallback uiCallback) {
        super(uiCallback);
        presenter = set_pay_password_presenter_impl;
    }

    @Override
    public final void onResult(Object result) {
        // A null result throws at booleanValue(), and a non-Boolean one throws at the cast.
        Boolean success = (Boolean) result;
        if (success.booleanValue()) {
            presenter.view.showMessageRes(R.string.setting_success);
            // Stored as the string "true" because enabled holds a string (hasPayPassword reads it).
            UserSession.getInstance().enabled = String.valueOf(true);
            presenter.view.onPasswordSet();
        }
        // The base handler runs last, after the success steps, and also when success is false.
        super.onResult(success);
    }
}
