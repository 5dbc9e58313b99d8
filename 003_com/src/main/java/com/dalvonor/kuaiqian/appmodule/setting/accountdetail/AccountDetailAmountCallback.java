/*
 * Takes a TotalAmountResponse from a background task and passes its total amount on to the
 * account-detail view.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.data.model.response.TotalAmountResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class AccountDetailAmountCallback extends AbstractCallbackTask {
    final AccountDetailPresenter presenter;

    AccountDetailAmountCallback(AccountDetailPresenter accountDetailPresenter, UiCallback uiCallback) {
        super(uiCallback);
        presenter = accountDetailPresenter;
    }

    @Override
    public final void onResult(Object result) {
        // The cast expects the task to deliver a TotalAmountResponse; any other result type throws
        // ClassCastException here, before the base class sees it.
        TotalAmountResponse totalAmountResponse = (TotalAmountResponse) result;
        super.onResult(totalAmountResponse);
        // The total amount goes to showAccountType, so the account-type field is the one that
        // shows this value.
        presenter.view.showAccountType(totalAmountResponse.totalAmount);
    }
}
