package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

/**
 * Contract for the first bind step. The presenter checks and submits the card number, and the view
 * shows bank details, tips and errors, then advances.
 */
public interface BindCardStepContract {

    public interface StepPresenter {
        void clear();

        boolean isInputValid();

        void refreshButton();

        void start();

        void submit(String str);
    }

    public interface StepView extends UiCallback {
        void hideLoading();

        void setButtonEnabled(boolean z);

        void showBankName(String str);

        void showCardType(String str);

        void showError(String str);

        void showHint(String str);

        void showTip(String str);

        void toNextStep();
    }
}
