/*
 * Drives the security question step: it fetches the question text and the answer check from the
 * shared account repository and reports results back to the view it was built with. Each request
 * first calls the view's onRetry, then acts in the callback only on a usable result. The
 * forget-answer link is decided synchronously from the repository.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public final class SecurityQuestionPresenterImpl implements SecurityQuestionVerifyContract.SecurityQuestionPresenter {
    SecurityQuestionVerifyContract.SecurityQuestionView view;

    private CardRepository repository = AccountRepository.getInstance();

    public SecurityQuestionPresenterImpl(SecurityQuestionVerifyContract.SecurityQuestionView view) {
        this.view = view;
    }

    @Override
    public void loadQuestion() {
        view.onRetry();
        repository.getCardNumber(new BusinessCallback<String>(view) {
            @Override
            public void onResult(String result) {
                super.onResult(result);

                // A null or empty result leaves the question text unchanged.
                if (StringUtil.isNotEmpty(result)) {
                    view.showQuestion(result);
                }
            }
        });
    }

    @Override
    public void verifyAnswer(String answer) {
        view.onRetry();
        repository.checkCardStatus(answer, new BusinessCallback<Boolean>(view) {
            @Override
            public void onResult(Boolean result) {
                super.onResult(result);

                // Only an explicit true advances; false or null does nothing here.
                if (Boolean.TRUE.equals(result)) {
                    view.onVerifySuccess();
                }
            }
        });
    }

    @Override
    public void showForgetLinkIfNeeded() {
        if (repository.isCardExpired()) {
            view.showForgetAnswerLink();
        }
    }
}
