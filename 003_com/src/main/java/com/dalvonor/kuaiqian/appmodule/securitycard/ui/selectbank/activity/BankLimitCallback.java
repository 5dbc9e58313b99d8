/*
 * Handles the bank-limit reply that CardListCallback requests. It gives the presenter's view two
 * lists: the cards already stored on the current user and the limit list from this reply. The
 * reply then goes on to the base task.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.activity;

import com.dalvonor.kuaiqian.data.model.response.BankLimitListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;

final class BankLimitCallback extends AbstractCallbackTask {
    final SelectBankPresenter presenter;

    BankLimitCallback(SelectBankPresenter p, UiCallback caller) {

        super(caller);
        this.presenter = p;
    }

    @Override
    public final void onResult(final Object res) {

        final BankLimitListResponse response = (BankLimitListResponse) res;

        presenter.view.showBanks(UserManager.getCurrentUser().getCards(), response.bankLimits);

        // Runs after showBanks, so the view gets both lists before the base task handles the
        // reply.
        super.onResult(response);
    }
}
