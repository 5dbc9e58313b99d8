/*
 * Handles a refresh query, which runs when the card picker opens with no cards loaded. With no
 * cards held, it acts like the first load, minus the 1001 error. With cards held, it compares
 * cards by bankCode plus cardNo and changes the list and selection only when the reply brings a
 * card not seen before.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayMethodsResponse2;

import java.util.ArrayList;
import java.util.HashMap;

final class WithdrawPresenter$2 extends AbstractCallbackTask {
    final WithdrawPresenter presenter;

    WithdrawPresenter$2(WithdrawPresenter presenter, UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object response) {
        PayMethodsResponse2 payMethodsResponse = (PayMethodsResponse2) response;
        super.onResult(payMethodsResponse);
        ArrayList<PaymentType> types = payMethodsResponse.paymentTypes;
        if (this.presenter.paymentTypes != null && this.presenter.paymentTypes.size() != 0) {
            if (types != null && types.size() != 0) {
                // Keys of the cards already held; null entries are left out.
                HashMap<String, PaymentType> htMap = new HashMap<>();
                ArrayList<PaymentType> currentTypes = this.presenter.paymentTypes;
                if (currentTypes != null && currentTypes.size() > 0) {
                    int size = currentTypes.size();
                    for (int m = 0; m < size; m++) {
                        PaymentType paymentType = currentTypes.get(m);
                        if (paymentType != null) {
                            htMap.put(paymentType.bankCode + paymentType.cardNo, paymentType);
                        }
                    }
                }
                // The first returned payment type that was not in the previous list
                PaymentType addedType = null;
                int size = types.size();
                for (int q = 0; q < size; q++) {
                    PaymentType paymentType2 = types.get(q);
                    // Scans in reply order: with held key B011111 and reply [B01/1111, B02/2222],
                    // the first new card is B02/2222.
                    if (paymentType2 != null && !htMap.containsKey(paymentType2.bankCode + paymentType2.cardNo)) {
                        addedType = paymentType2;
                        break;
                    }
                }
                // When no new card is found, the held list, the branch map and the selection all
                // stay as before, even if the reply dropped or changed cards.
                if (addedType != null) {
                    WithdrawPresenter.applyResponse(this.presenter, payMethodsResponse);
                    this.presenter.paymentTypes = types;
                    // refreshView ends the loading state before the new card is selected.
                    this.presenter.view.refreshView();
                    this.presenter.view.showPaymentType(addedType);
                }
            }
        } else if (types != null && types.size() != 0) {
            WithdrawPresenter.applyResponse(this.presenter, payMethodsResponse);
            this.presenter.paymentTypes = types;
            this.presenter.view.showPaymentType(types.get(0));
            this.presenter.view.refreshPaymentTypes();
        } else {
            // An empty reply with nothing held only ends the loading state.
            this.presenter.view.setLoadingState(false);
        }
    }
}
