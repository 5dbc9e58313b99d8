/*
 * Callback for a request whose reply is a RequestIdResponse5. It hands the reply to the base task
 * first, then asks the presenter's view to reload its cards; in the activity that reruns
 * loadBanks.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.activity;

import com.dalvonor.kuaiqian.data.model.response.RequestIdResponse5;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class RefreshCardsCallback extends AbstractCallbackTask {
    final SelectBankPresenter presenter;

    RefreshCardsCallback(SelectBankPresenter p, UiCallback caller) {

        super(caller);
        this.presenter = p;
    }

    @Override
    public final void onResult(final Object res) {

        super.onResult((RequestIdResponse5) res);
        presenter.view.refreshCards2();
    }
}
