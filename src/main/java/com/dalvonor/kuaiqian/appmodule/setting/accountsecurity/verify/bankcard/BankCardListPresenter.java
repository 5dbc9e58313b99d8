/*
 * Loads the bank cards for the first verify step and decides what a tap on one does. Both loading
 * and selection branch on UserSession.isVerifiedUser. Verified users get their saved cards and a
 * tap opens the card check through openCardVerify. Other users get the general card list and a tap
 * passes the card on through onBankCardSelected. The loaded list is kept in cardList so that an
 * adapter position can be mapped back to a card.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;

import java.util.List;

public final class BankCardListPresenter {

    BankCardVerifyContract.FirstView view;
    CardRepository repository;
    /**
     * Set only when a load returns. onCardSelected assumes it is set and that positions index this
     * same list.
     */
    List<BankCard> cardList;

    public BankCardListPresenter(BankCardVerifyContract.FirstView view) {
        this.repository = AccountRepository.getInstance();
        this.view = view;
    }

    void loadCards() {
        // Only this branch calls showContent, and only for a non-empty list.
        if (UserSession.isVerifiedUser()) {
            view.onRetry();
            repository.loadSavedCards(new BusinessCallback<List<BankCard>>(view) {
                @Override public void onResult(List<BankCard> list) {
                    super.onResult(list);
                    cardList = list;
                    // 无可用银行卡时改为身份信息验证
                    if (EmptyUtils.isEmpty(list)) {
                        view.openIdentityVerify();
                    } else {
                        view.showBankCards(list);
                        view.showContent();
                    }
                }
            });
        } else {
            view.onRetry();
            // Cards are shown as returned. The other-method link is offered whenever quick pay is
            // open, on success and on error alike.
            repository.loadCardList(new BusinessCallback<List<BankCard>>(view) {
                @Override public void onResult(List<BankCard> list) {
                    super.onResult(list);
                    cardList = list;
                    view.showBankCards(list);
                    if (repository.isQuickPayOpen()) {
                        view.showOtherMethod();
                    }
                }

                @Override public void onError(String errorCode, BaseResponse response) {
                    super.onError(errorCode, response);
                    if (repository.isQuickPayOpen()) {
                        view.showOtherMethod();
                    }
                }
            });
        }
    }

    /**
     * The position comes from BankCardAdapter, so it indexes the same cardList that was passed to
     * showBankCards.
     */
    void onCardSelected(int position) {
        if (UserSession.isVerifiedUser()) {
            view.openCardVerify(cardList.get(position));
        } else {
            view.onBankCardSelected(cardList.get(position));
        }
    }
}
