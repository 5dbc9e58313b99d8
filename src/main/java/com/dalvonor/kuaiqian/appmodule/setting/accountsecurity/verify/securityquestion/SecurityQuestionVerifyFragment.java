/*
 * Shows one security-question step inside a step flow and delegates the work to a presenter that
 * receives this fragment as its view. loadContent disables the next button, asks for the question
 * and the forget link, then marks the step shown. The listeners set in onStepHide enable the
 * button on input, send the trimmed answer and open a web page from the forget link. A successful
 * check calls onStepReset.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

public class SecurityQuestionVerifyFragment extends BaseStepFragment implements
        SecurityQuestionVerifyContract.SecurityQuestionView {
    /**
     * Created with the field, so the presenter holds this fragment as its view from construction
     * on.
     */
    private SecurityQuestionVerifyContract.SecurityQuestionPresenter presenter = new SecurityQuestionPresenterImpl(this);

    private TextView questionText;

    private EditText answerInput;

    private ImportantButton nextButton;

    private TextView forgetAnswerView;

    @Override
    public int getStepIndex() {
        return R.string.title_security_question_verify;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_security_question_verify;
    }

    @Override
    protected void initView(View rootView) {
        questionText = (TextView) rootView.findViewById(R.id.let_first_question);
        answerInput = (EditText) rootView.findViewById(R.id.let_first_answer);
        nextButton = (ImportantButton) rootView.findViewById(R.id.btn_next);
        forgetAnswerView = (TextView) rootView.findViewById(R.id.tv_forget_answer);
    }

    @Override
    protected void loadContent() {
        // Starts disabled; only the answer watcher turns it on once text is entered.
        nextButton.setEnabled(false);
        presenter.loadQuestion();
        presenter.showForgetLinkIfNeeded();

        onStepShow();
    }

    @Override
    protected void onStepHide() {
        nextButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                presenter.verifyAnswer(answerInput.getText().toString().trim());
            }
        });

        answerInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Uses the untrimmed length, so an answer of only spaces enables the button while
                // the click sends an empty string.
                nextButton.setEnabled(answerInput.length() > 0);
            }
        });

        forgetAnswerView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                WebViewActivity.start(getBaseActivity(),
                        "https://www.wallet.example/mobsup/base/questioncode/retrieve/tip.html");
            }
        });
    }

    @Override
    public void showQuestion(String question) {
        questionText.setText(question);
    }

    @Override
    public void showForgetAnswerLink() {
        forgetAnswerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerifySuccess() {
        onStepReset();
    }
}
