/*
 * Callback for loading the security question; once the base handling has run, it passes only
 * non-blank text to showQuestion.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SecurityQuestionPresenter$1 extends AbstractCallbackTask {

	final SecurityQuestionPresenter presenter;

	SecurityQuestionPresenter$1(SecurityQuestionPresenter presenter, UiCallback callbackView) {
		super(callbackView);
		this.presenter = presenter;
	}

	@Override
	public final void onResult(Object object) {
		String question = (String) object;
		super.onResult(question);
		// A null or blank question is ignored, so the view keeps whatever it was already showing.
		if (StringUtils.isNotBlank(question)) {
			this.presenter.view.showQuestion(question);
		}
	}
}
