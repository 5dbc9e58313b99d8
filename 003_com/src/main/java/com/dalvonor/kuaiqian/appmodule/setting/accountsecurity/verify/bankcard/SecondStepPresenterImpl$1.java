/*
 * Callback task for a card number check. It receives a boolean result and passes it to the base
 * onResult. It then either reports success to the second-step view or shows the wrong card number
 * message.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SecondStepPresenterImpl$1 extends AbstractCallbackTask {
    final SecondStepPresenterImpl presenter;

    SecondStepPresenterImpl$1(SecondStepPresenterImpl presenter, UiCallback ui) {
        super(ui);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        // The Object is unboxed through Boolean. A null result throws NullPointerException and a
        // non-Boolean result throws ClassCastException, both before the base onResult is reached.
        boolean checkResult = (boolean) result;
        super.onResult(checkResult);
        if (checkResult) {
            presenter.view.onVerifySuccess();
        } else {
            presenter.view.showMessageRes(R.string.wrong_bank_card_no);
        }
    }
}
