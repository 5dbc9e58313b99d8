/*
 * Pairs a bank card list view, which extends PageView and is handed a card list, an empty state or
 * a default-check flag, with a presenter that loads cards, removes one, or sets one as default.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;

import java.util.List;

/**
 * 已绑定银行卡列表页与其 presenter 的约定
 */
public interface BankCardContract {

    interface BankCardView extends PageView {

        void refreshView();

        void onDataChanged();

        void showCards(List<BankCard> list);

        void showEmptyState();

        void setDefaultChecked(boolean checked);
    }

    interface BankCardPresenter {

        void loadCards();

        void removeCard(BankCard card);

        void setDefaultCard(BankCard card);
    }
}
