/*
 * Last step of a name change: when the request's result string arrives, it puts the name captured
 * at construction into the view and then shows the string as a message.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class AccountDetailNameUpdateCallback extends AbstractCallbackTask {
    final AccountDetailNameCallback nameCallback;
    /**
     * The submitted name is kept here because the result carries only a message, not the name.
     */
    final String accountName;

    AccountDetailNameUpdateCallback(AccountDetailNameCallback accountDetailNameCallback, UiCallback uiCallback, String name) {
        super(uiCallback);
        nameCallback = accountDetailNameCallback;
        accountName = name;
    }

    @Override
    public final void onResult(Object result) {
        String message = (String) result;
        super.onResult(message);
        // The view is reached through the name callback's presenter, so both steps of the change
        // update the same view.
        nameCallback.presenter.view.updateAccountName(accountName);
        nameCallback.presenter.view.showMessage(message);
    }
}
