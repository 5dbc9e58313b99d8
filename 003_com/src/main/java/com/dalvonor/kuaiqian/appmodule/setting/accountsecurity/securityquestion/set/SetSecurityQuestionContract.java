/*
 * Interfaces for the security-question screen. The presenter submits the step, saves a question
 * with its answer and a code, and handles completion. The view, which is a UiCallback, reports
 * that the question was set, shows the mobile number and question, and hides loading.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface SetSecurityQuestionContract {
    interface SetSecurityQuestionView extends UiCallback {
        void onQuestionSet();

        void showMobileNo(String mobileNo);

        void showQuestion(String question);

        void hideLoading();
    }

    interface SetSecurityQuestionPresenter {
        void submit();

        void saveQuestion(String question, String answer, String settCode);

        void onSubmitted();
    }
}
