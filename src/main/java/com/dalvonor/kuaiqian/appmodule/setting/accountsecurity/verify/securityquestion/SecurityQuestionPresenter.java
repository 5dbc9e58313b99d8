/*
 * Presenter for the security-question step. It holds the view, which the callbacks
 * SecurityQuestionPresenter$1 and $2 reach through the package-private field. Its data source is a
 * BankCardService taken from the SessionStore singleton.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;
import com.edog.ELibrary;

public final class SecurityQuestionPresenter implements SecurityQuestionContract.Presenter {

	SecurityQuestionContract.View2 view;
	private BankCardService model = SessionStore.getInstance();

	static {
		ELibrary.getLibrary().i1("MTIzNA==");
	}

	public SecurityQuestionPresenter(SecurityQuestionContract.View2 questionView) {
		this.view = questionView;
	}

	@Override
	public final void loadQuestion() {

	}

	@Override
	public final void checkAnswer(final String answer) {

	}

	@Override
	public final void submit() {

	}
}
