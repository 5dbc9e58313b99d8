/*
 * Callback for the answer check. It casts the result to Boolean, runs the base handling, then
 * tells the view through onVerifySuccess.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SecurityQuestionPresenter$2 extends AbstractCallbackTask {

	final SecurityQuestionPresenter presenter;

	SecurityQuestionPresenter$2(SecurityQuestionPresenter presenter, UiCallback callbackView) {
		super(callbackView);
		this.presenter = presenter;
	}

	@Override
	public final void onResult(Object object) {
		Boolean data = (Boolean) object;
		super.onResult(data);
		this.presenter.view.onVerifySuccess();
	}
}
