/*
 * Callback task that handles a question string. After the base result handling, it shows the
 * question on the presenter's view, but only if the string is not empty. It then calls onSubmitted
 * on the presenter in either case.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;

final class SetSecurityQuestionPresenterImpl$1
        extends AbstractCallbackTask {
    final SetSecurityQuestionPresenterImpl presenter;

    SetSecurityQuestionPresenterImpl$1(SetSecurityQuestionPresenterImpl set_security_question_presenter_impl, UiCallback uicallback) {
        super(uicallback);
        presenter = set_security_question_presenter_impl;
    }

    @Override
    public final void onResult(Object result) {
        // The cast fails with ClassCastException when the result is not a String.
        String question = (String) result;
        // The base handling runs before the view is touched.
        super.onResult(question);
        // CollectionUtils.isEmpty decides whether the question counts as empty. An empty question
        // is skipped, yet onSubmitted still runs below.
        if (!CollectionUtils.isEmpty(question)) {
            presenter.view.showQuestion(question);
        }
        presenter.onSubmitted();
    }
}
