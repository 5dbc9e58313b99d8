/*
 * Completes a save: the AccountInfoResponse from the task is merged into the current user's login
 * info through UserManager, and then the view is told the save finished.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;

final class AccountDetailSaveCallback extends AbstractCallbackTask {
    final AccountDetailPresenter presenter;

    AccountDetailSaveCallback(AccountDetailPresenter accountDetailPresenter, UiCallback uiCallback) {
        super(uiCallback);
        presenter = accountDetailPresenter;
    }

    @Override
    public final void onResult(Object result) {
        AccountInfoResponse accountInfoResponse = (AccountInfoResponse) result;
        super.onResult(accountInfoResponse);
        // Login info is updated before onSaved, so whatever the view does in onSaved already sees
        // the new account data; getCurrentUser must return a user here, or reading userDetails
        // fails.
        UserManager.updateLoginInfo(UserManager.getCurrentUser().userDetails, accountInfoResponse);
        presenter.view.onSaved();
    }
}
