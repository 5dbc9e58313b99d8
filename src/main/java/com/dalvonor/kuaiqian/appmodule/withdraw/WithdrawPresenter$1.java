/*
 * Handles the first card query: an empty or missing list becomes error 1001; otherwise the account
 * data is applied, the list is stored, the first card is selected and the loading state ends
 * through refreshPaymentTypes.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayMethodsResponse2;
import com.edog.ELibrary;

import java.util.ArrayList;

final class WithdrawPresenter$1 extends AbstractCallbackTask {
    final WithdrawPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTM1OA==");
    }

    WithdrawPresenter$1(WithdrawPresenter presenter, UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object response) {
        PayMethodsResponse2 payMethodsResponse = (PayMethodsResponse2) response;
        // The base handling runs before any check, including for empty lists.
        super.onResult(payMethodsResponse);
        ArrayList<PaymentType> types = payMethodsResponse.paymentTypes;
        if (types == null || types.size() == 0) {
            this.presenter.view.showErrorCode(1001);
            // The presenter's previous list and the selection stay as they were.
            return;
        }
        // Applied before the list is stored, so the static account fields and the branch map match
        // the cards being shown.
        WithdrawPresenter.applyResponse(this.presenter, payMethodsResponse);
        this.presenter.paymentTypes = types;
        this.presenter.view.showPaymentType(this.presenter.paymentTypes.get(0));
        this.presenter.view.refreshPaymentTypes();
    }

    public final void onError(String errorMsg, RequestWrapper requestWrapper) {
        super.onError(errorMsg, requestWrapper);
        // Errors only end the loading state; the stored list and the selection do not change.
        this.presenter.view.setLoadingState(false);
    }
}
