/*
 * Callback task for a Boolean result. It runs the base handling and then hides loading on the
 * presenter's view, whether the value is true or false.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SetSecurityQuestionPresenterImpl$2
        extends AbstractCallbackTask {
    final SetSecurityQuestionPresenterImpl presenter;

    SetSecurityQuestionPresenterImpl$2(SetSecurityQuestionPresenterImpl set_security_question_presenter_impl, UiCallback uicallback) {
        super(uicallback);
        presenter = set_security_question_presenter_impl;
    }

    @Override
    public final void onResult(Object result) {
        // A non-Boolean result throws ClassCastException here, before loading is hidden.
        Boolean flag = (Boolean) result;
        super.onResult(flag);
        presenter.view.hideLoading();
    }
}
