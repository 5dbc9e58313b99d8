/*
 * Contract between the set-security-question screen and its presenter. The presenter loads the
 * question, requests codes, checks inputs and submits, and the view shows the results and toggles
 * the confirm button.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface SetSecurityQuestionContract {
    interface Presenter {
        void loadQuestion();

        void submit(String question, String answer, String validateCode);

        void updateConfirmState(boolean hasCode, String question, String answer);

        void requestValidateCode();
    }

    interface View extends PageView {
        void showCodeSent(String phone);

        void finishStep();

        void showQuestion(String question);

        void enableConfirm();

        void disableConfirm();
    }
}
