/*
 * First step of a two-step load. It sorts the card-list reply by name and stores that list as the
 * current user's cards. It then asks the resource loader for bank limits under the "Kqqb_KDY"
 * source, and BankLimitCallback turns that reply into the shown list.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.activity;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.utils.BillUtils;

import java.util.ArrayList;

final class CardListCallback extends AbstractCallbackTask {
    final SelectBankPresenter presenter;

    CardListCallback(SelectBankPresenter p, UiCallback caller) {

        super(caller);
        this.presenter = p;
    }

    @Override
    public final void onResult(final Object res) {

        final BankCardListResponse response = (BankCardListResponse) res;
        final ArrayList<BankCardInfo> cardList = response.cards;

        BillUtils.sortByName(cardList);
        // BankLimitCallback reads the cards back from the current user, so this store has to
        // happen before the limit request is issued.
        UserManager.getCurrentUser().cards = cardList;

        presenter.dataModel.loadBySource("Kqqb_KDY", new BankLimitCallback(presenter, presenter.view));

        super.onResult(response);
    }
}
