/*
 * Step screen where the user picks a security question, types an answer and enters a validation
 * code. The fragment keeps the chosen question and the typed answer in fields. It forwards them,
 * with the code from codeView, to SetSecurityQuestionPresenter. Every input change asks the
 * presenter to re-check the confirm button, and the presenter answers through enableConfirm or
 * disableConfirm. Loading asks the presenter for the current question, which then leads to the
 * first code request; a picked question comes back through onActivityResult.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.register.SecurityQuestionListActivity;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;

public class SetSecurityQuestionFragment extends BaseStepFragment implements SetSecurityQuestionContract.View {
    /**
     * 安全问题文本
     */
    private TextView questionText;
    /**
     * 绑定安全答案
     */
    private LabelEditText answerEdit;
    /**
     * 完成按钮
     */
    private ImportantButton confirmButton;
    /**
     * 安全问题框
     */
    private RelativeLayout questionLayout;
    /**
     * 安全问题验证码控件
     */
    private ValidateCodeView codeView;

    private TextView tipsText;

    /**
     * Set from outside before the step is shown, as ResetSecurityQuestionActivity does. It
     * switches both the step title and the action on the question-picker intent.
     */
    public boolean editMode;

    /**
     * 选择的问题
     */
    private String question;
    /**
     * 输入的答案
     */
    private String answer;

    @Override protected final int getContentLayoutId() {
        return R.layout.fragment_set_security_question;
    }

    @Override protected final void initView(View view) {
        confirmButton = (ImportantButton) view.findViewById(R.id.btn_confirm);
        questionText = (TextView) view.findViewById(R.id.tv_security_question);
        answerEdit = (LabelEditText) view.findViewById(R.id.let_security_answer);
        questionLayout = (RelativeLayout) view.findViewById(R.id.rl_security_question);
        codeView = (ValidateCodeView) view.findViewById(R.id.vcv_validate_code);
        tipsText = (TextView) view.findViewById(R.id.tv_tips);
    }

    /**
     * Wires every listener for the step. Confirm sends the current question and answer fields plus
     * the code typed in codeView. Edits to the answer, and changes in whether codeView holds a
     * code, both re-run the presenter's confirm check.
     */
    @Override protected final void onStepHide() {
        confirmButton.setOnClickListener(new ThrottledClickListener() {
            @Override public void onThrottledClick() {
                presenter.submit(question, answer, codeView.getCode());
            }
        });
        answerEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                // A null Editable leaves the last answer in place, but the confirm check still
                // runs.
                if (s != null) {
                    answer = s.toString();
                }
                presenter.updateConfirmState(codeView.hasCode, question, answer);
            }
        });
        questionLayout.setOnClickListener(new ThrottledClickListener() {
            @Override public void onThrottledClick() {
                Intent intent = new Intent(getContext(), SecurityQuestionListActivity.class);
                // Outside edit mode the picker intent carries no action at all.
                if (editMode) {
                    intent.setAction("com.dalvonor.kuaiqian.QUESTION_EDIT");
                }
                // 8082 must match the request code checked in onActivityResult, or the picked
                // question is ignored.
                startActivityForResult(intent, 8082);
            }
        });
        // codeView holds a single listener field, so this assignment replaces any earlier one.
        codeView.listener = new ValidateCodeView.ValidateCodeListener() {
            @Override public void onHasCodeChanged(boolean hasInput) {
                presenter.updateConfirmState(hasInput, question, answer);
            }

            @Override public void onSendClick() {
                presenter.requestValidateCode();
            }
        };
    }

    /**
     * Built with this fragment as its view, and it drives every View callback in this class.
     */
    private SetSecurityQuestionContract.Presenter presenter = new SetSecurityQuestionPresenter(this);

    /**
     * Starts the presenter chain: the question is shown first, then the first code is requested.
     */
    @Override protected final void loadContent() {
        presenter.loadQuestion();
    }

    /**
     * Starts the resend countdown and puts the phone string passed in by the presenter into the
     * tips text.
     */
    @Override public final void showCodeSent(String phone) {
        codeView.startCountDown();
        tipsText.setText(getString(R.string.binding_activity_code_tips, phone));
    }

    /**
     * The question is stored as well as shown because submit and the confirm check read the field,
     * not the TextView.
     */
    @Override public final void showQuestion(String question) {
        this.question = question;
        this.questionText.setText(question);
    }

    @Override public final void enableConfirm() {
        confirmButton.setEnabled(true);
    }

    @Override public final void disableConfirm() {
        confirmButton.setEnabled(false);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the picker request is handled, so a cancelled pick keeps the
        // old question.
        if (8082 == requestCode && Activity.RESULT_OK == resultCode) {
            String question = data.getStringExtra("SECURITY_QUESTION");
            // An empty or missing extra is ignored. A new question clears the answer so it has to
            // be typed again for that question.
            if (!StringUtil.isEmpty(question)) {
                this.question = question;
                this.questionText.setText(question);
                this.answerEdit.setText(null);
            }
        }
    }

    @Override public final int getStepIndex() {
        // Returns a string resource id that serves as this step's title, chosen by editMode.
        return editMode ? R.string.security_question_edit : R.string.security_question_create;
    }

    /**
     * The presenter calls this after a successful submit, and it hands control back to the step
     * host through onStepReset.
     */
    @Override public final void finishStep() {
        onStepReset();
    }
}
