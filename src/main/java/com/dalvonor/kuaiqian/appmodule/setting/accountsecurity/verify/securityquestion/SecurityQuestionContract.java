/*
 * Contract for the security-question step. The view, a UiCallback, shows the question, the success
 * and the error; the presenter loads the question, checks an answer and submits.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface SecurityQuestionContract {
	public interface View2 extends UiCallback {

		void showQuestion(String question);

		//验证密保问题成功
		void onVerifySuccess();

		void showError();

	}

	public interface Presenter {
		void loadQuestion();

		void checkAnswer(String answer);

		void submit();

	}
}
