/*
 * Pairs the presenter that loads and checks a security question with the page view it reports to:
 * question text, forget-answer link and verification success.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface SecurityQuestionVerifyContract {
    interface SecurityQuestionPresenter {
        void loadQuestion();

        void verifyAnswer(String answer);

        void showForgetLinkIfNeeded();
    }

    interface SecurityQuestionView extends PageView {
        void showQuestion(String question);

        void showForgetAnswerLink();

        void onVerifySuccess();
    }
}
