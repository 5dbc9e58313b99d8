/*
 * Callback task that takes a loaded card list, records it on the FirstStepPresenter and passes it
 * to the view's showCards. It has no separate branch for an empty list.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.List;

final class FirstStepPresenter$1 extends AbstractCallbackTask {
    final FirstStepPresenter presenter;

    FirstStepPresenter$1(FirstStepPresenter presenter, UiCallback ui) {
        super(ui);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        // Generics are erased, so this cast checks only the List type. Elements of another type
        // would fail later, where they are read as BankCardInfo.
        List<BankCardInfo> bankCardInfos = (List<BankCardInfo>) result;
        super.onResult(bankCardInfos);
        presenter.cards = bankCardInfos;
        presenter.view.showCards(bankCardInfos);
    }
}
