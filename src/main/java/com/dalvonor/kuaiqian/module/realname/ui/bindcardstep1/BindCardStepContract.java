/*
 * Contract for the first bind card step. StepPresenter covers starting, clearing, input validity,
 * button refresh and card number submission. StepView shows bank details, hints, tips and errors,
 * and advances the flow.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface BindCardStepContract {

    public interface StepPresenter {
        void clear();

        boolean isInputValid();

        void refreshButton();

        void start();

        void submit(String cardNumber);
    }

    public interface StepView extends UiCallback {
        void hideLoading();

        void setButtonEnabled(boolean enabled);

        void showBankName(String bankName);

        void showCardType(String cardType);

        void showError(String message);

        void showHint(String hint);

        void showTip(String tips);

        void toNextStep();
    }
}
