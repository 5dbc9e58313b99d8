/*
 * Fragment-side handler for the limit step. It casts the reply to a BankLimitListResponse and
 * pairs its limits with the cards CardListCallback stored on the current user. Both lists go to
 * the fragment presenter's view before the base task handles the reply.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.fragment;

import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.data.model.response.BankLimitListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;

import java.util.List;

final class BankLimitCallback extends AbstractCallbackTask {
    final SelectBankFragmentPresenter presenter;

    BankLimitCallback(SelectBankFragmentPresenter p, UiCallback caller) {

        super(caller);
        this.presenter = p;
    }

    @Override
    public final void onResult(final Object res) {

        final BankLimitListResponse response = (BankLimitListResponse) res;
        final List<BankLimit> bankLimits = response.bankLimits;
        presenter.view.showBanks(UserManager.getCurrentUser().getCards(), bankLimits);
        super.onResult(response);
    }
}
