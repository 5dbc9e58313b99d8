/*
 * Presenter behind BindingBankCardListActivity. loadCards and removeCard send repository requests,
 * and one shared callback counts their replies down in pendingCount. When the count reaches zero
 * the view redraws from UserSession, which onDataChanged reads, so the presenter holds no card
 * list of its own. setDefaultCard only reloads.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import com.dalvonor.kuaiqian.data.bank.BankRepository;
import com.dalvonor.kuaiqian.data.model.response.ResponseM329;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM008;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

public final class BankCardPresenterImpl implements BankCardContract.BankCardPresenter
{
    BankCardPresenterImpl(BankRepository aBankRepository, BankCardContract.BankCardView aBankCardView)
    {
        repository = aBankRepository;
        view = aBankCardView;
        responseCallback = new BusinessCallback<BaseResponse>(view)
        {

            @Override
            public final void onResult(BaseResponse response)
            {
                super.onResult(response);
                // Example: loadCards sets the count to 2; the first reply leaves 1 and nothing
                // happens, and the second leaves 0 and the view redraws.
                pendingCount = -1 + pendingCount;
                // Only M008 and M329 replies, the two kinds sent by removeCard, show their message
                // as a toast; the load replies do not.
                if ((response instanceof ResponseM008) || (response instanceof ResponseM329))
                {
                    view.showToast(response.getResponseMsg());
                }
                // The test is <= rather than ==. If removeCard sets the count to 1 while a load is
                // still pending, a load reply brings it to 0 and redraws, and the removal reply
                // brings it to -1 and redraws again.
                if (pendingCount <= 0)
                {
                    view.onAttachedLoad();
                    view.onDataChanged();
                    view.setDefaultChecked(UserSession.isGuest());
                }
            }

            @Override
            public final void onError(String msg, BaseResponse response)
            {
                // On failure the view only redraws: onAttachedLoad and setDefaultChecked are not
                // called on this path.
                pendingCount = -1 + pendingCount;
                super.onError(msg, response);
                if (pendingCount <= 0)
                {
                    view.onDataChanged();
                }
            }

        };
    }

    @Override
    public final void loadCards()
    {
        // the bound cards (M078) and the cards under the real name (M328); the view refreshes when both are back
        pendingCount = 2;
        repository.queryBankInfo("", responseCallback);
        repository.fetchBankInfo(responseCallback);
        // This reply goes to BankCardPresenterImpl$2, which does not decrement, so only the two
        // requests above are counted.
        repository.fetchBankList(new BankCardPresenterImpl$2(this, view));
    }

    @Override
    public final void removeCard(BankCard card)
    {
        // an associated card is unbound by its number (M329), a bound card by M008
        pendingCount = 1;
        // The count is set to 1 rather than added to, so it overwrites the count of any load still
        // in flight.
        if (card.smsBound)
        {
            repository.removeBankAccount(card, responseCallback);
        }
        else
        {
            repository.removeBankCard(card, responseCallback);
        }
    }

    @Override
    public final void setDefaultCard(BankCard card)
    {
        // the default card is the security card, which the server sets; reload to show it first
        loadCards();
    }

    BankRepository repository;
    BankCardContract.BankCardView view;
    /**
     * Shared by loadCards, removeCard and the callback; nothing else resets it.
     */
    int pendingCount;
    private BusinessCallback<BaseResponse> responseCallback;
    static
    {
        ELibrary.getLibrary().i1("ODk0");
    }

}
