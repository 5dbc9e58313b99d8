/*
 * Second step of a name change: the task's result is the new account name, and it is sent as a
 * token request built with that name and "0". ResponseHandlerFactory handles the request, with a
 * FaceActionsCallback that wraps the presenter's repository and an AccountDetailNameUpdateCallback
 * for the result.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.data.face2.FaceActions;
import com.dalvonor.kuaiqian.data.repository.account.FaceActionsCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ResponseHandlerFactory;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class AccountDetailNameCallback extends AbstractCallbackTask {
    final AccountDetailPresenter presenter;

    AccountDetailNameCallback(AccountDetailPresenter presenter, UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        String accountName = (String) result;
        // The repository is read from the presenter when the result arrives, not when this
        // callback is built.
        final FaceActions accountRepository = presenter.accountRepository;
        // The update callback takes the name now and uses presenter.view as its UiCallback, so the
        // view later shows the same name that was sent in the request.
        AccountDetailNameUpdateCallback accountDetailNameUpdateCallback = new AccountDetailNameUpdateCallback(this, presenter.view, accountName);
        ResponseHandlerFactory.createHandler(RequestFactory.buildTokenRequest(accountName, "0"),
                new FaceActionsCallback(accountRepository, accountDetailNameUpdateCallback));
    }
}
