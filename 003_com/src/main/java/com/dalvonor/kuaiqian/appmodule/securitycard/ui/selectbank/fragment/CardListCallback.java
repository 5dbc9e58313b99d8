/*
 * First step of the fragment's two-step load. It sorts the card-list reply by name and makes it
 * the current user's cards. It then requests limits for the "Kqqb_KDY" source, with a fragment
 * BankLimitCallback bound to the same presenter and view to show the result.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.fragment;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.utils.BillUtils;

import java.util.ArrayList;

final class CardListCallback extends AbstractCallbackTask {
    final SelectBankFragmentPresenter presenter;

    CardListCallback(SelectBankFragmentPresenter p, UiCallback caller) {

        super(caller);
        this.presenter = p;
    }

    @Override
    public final void onResult(final Object res) {

        // Any other reply type fails here with a ClassCastException before anything is stored.
        final BankCardListResponse response = (BankCardListResponse) res;
        final ArrayList<BankCardInfo> cardList = response.cards;

        // 重排序
        BillUtils.sortByName(cardList);
        // 更新UM
        UserManager.getCurrentUser().cards = cardList;
        // 请求银行限额
        presenter.dataModel.loadBySource("Kqqb_KDY", new BankLimitCallback(presenter, presenter.view));

        super.onResult(response);
    }
}
