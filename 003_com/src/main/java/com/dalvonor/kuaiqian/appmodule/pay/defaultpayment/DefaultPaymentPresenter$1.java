/*
 * Callback for the bank-card list request. The result is cast to BankListResponse,
 * AbstractCallbackTask gets it first for its shared result handling, and then the response's card
 * list goes to the view's showCards.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import com.dalvonor.kuaiqian.data.model.response.BankListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class DefaultPaymentPresenter$1 extends AbstractCallbackTask {
    final DefaultPaymentPresenter presenter;

    DefaultPaymentPresenter$1(DefaultPaymentPresenter presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(final Object obj) {
        // A result of any other type fails here with a ClassCastException, before the base class
        // or the view sees it.
        BankListResponse response = (BankListResponse) obj;
        super.onResult(response);
        // Comes after super.onResult so the base class finishes its handling before the screen
        // redraws its cards.
        presenter.view.showCards(response.cards);
    }
}
