/*
 * Step page in a multi-step flow that shows a security question and takes the user's answer. It
 * extends BaseStepFragment through the hooks getContentLayoutId, bindViews, loadData and
 * setupListeners. It also acts as the view of a SecurityQuestionPresenter, which calls back into
 * showQuestion, onVerifySuccess and showError.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

/**
 * 密保问题验证页面
 */
public class SecurityQuestionVerifyFragment extends BaseStepFragment implements SecurityQuestionContract.View2 {

	static {
		ELibrary.getLibrary().i1("MTIzMw==");
	}

	private TextView questionText;
	private EditText answerInput;
	private TextView errorText;
	private ImportantButton nextButton;

	/**
	 * Built during field initialisation with this fragment as its view, so the presenter and the
	 * fragment are paired for the page's whole life.
	 */
	private SecurityQuestionContract.Presenter presenter = new SecurityQuestionPresenter(this);

	@Override
	protected final int getContentLayoutId() {
		return 0;
	}

	@Override
	protected final void bindViews(View view) {

	}

	@Override
	protected final void loadData() {

	}

	@Override
	protected final void setupListeners() {

	}

	@Override
	public final void showQuestion(String question) {

	}

	@Override
	public final void onVerifySuccess() {

	}

	@Override
	public final int getStepIndex() {
		return 0;
	}

	@Override
	public final void showError() {

	}
}
