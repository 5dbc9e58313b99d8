/*
 * Callback task that takes a loaded card list, stores it on the FirstStepPresenter and picks the
 * view state from it. An empty list shows the empty state; any other list goes to showCards, and
 * then the content is shown.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.List;

final class FirstStepPresenter$2 extends AbstractCallbackTask {
    final FirstStepPresenter presenter;

    FirstStepPresenter$2(FirstStepPresenter presenter, UiCallback ui) {
        super(ui);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        List<BankCardInfo> bankCardInfos = (List<BankCardInfo>) result;
        super.onResult(bankCardInfos);
        presenter.cards = bankCardInfos;
        // For example, an empty list leaves presenter.cards set to that empty list and calls only
        // showEmpty. A list of two cards calls showCards with both, then showContent.
        if (CollectionUtils.isEmpty(bankCardInfos)) {
            presenter.view.showEmpty();
        } else {
            presenter.view.showCards(bankCardInfos);
            // FirstStepView does not declare showContent itself, so it comes through UiCallback.
            presenter.view.showContent();
        }
    }
}
