/*
 * Callback task that decides, from the status of a BankCardListResponse, whether the bank card
 * check goes ahead for the card number it captured.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.module.realname.R;

final class BindCardStepPresenter$1 extends AbstractCallbackTask {
    final BindCardStepPresenter presenter;
    /**
     * Captured so that checkBankCard receives the same number that started the request.
     */
    final String cardNumber;

    BindCardStepPresenter$1(BindCardStepPresenter bindCardStepPresenter, UiCallback uiCallback, String cardNumber) {
        super(uiCallback);
        this.presenter = bindCardStepPresenter;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void onResult(Object result) {
        BankCardListResponse bankCardListResponse = (BankCardListResponse) result;
        // super.onResult runs first, so the base task handles the result before the branch below.
        super.onResult(bankCardListResponse);
        // A null result does nothing more. Status "1" continues to checkBankCard, while any other
        // status, for example "0", shows bank_no_input_error and stops.
        if (bankCardListResponse != null) {
            if (!bankCardListResponse.status.equals("1")) {
                this.presenter.view.showMessage(StringRes.getString(R.string.bank_no_input_error));
                return;
            }
            BindCardStepPresenter bindCardStepPresenter = this.presenter;
            bindCardStepPresenter.checkBankCard(this.cardNumber);
        }
    }
}
