/*
 * Asks the user to answer their stored security question before moving on to a password or
 * identity step. refreshData fetches the question with a type "5" request, and the next button
 * sends the typed answer with type "4". onTaskSuccess advances through goToNextStep when a "4"
 * reply arrives, or when a "5" reply returns no question. isRetrieveMode picks the request
 * builder: queryQuestion uses securityQuestionEditRequest and verifyAnswer uses
 * securityQuestionRequest, each with its own task and type field. The Intent action and extras are
 * forwarded to the next screen, and an OK result coming back closes this one.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.QuestionListResponse;
import com.dalvonor.kuaiqian.model.response.QuestionQueryResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.password.LoginPasswordEditActivity;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import java.util.List;

import lib.analytics.EventTracker;

/**
 * 安全问题验证
 */
public class SecurityQuestionVerifyActivity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * True for every Intent action other than ACTION_RETRIEVE_LOGIN_PASSWORD, including a null
     * action. It picks both the request builder and how goToNextStep launches the next screen.
     */
    private boolean isRetrieveMode;
    private TextView questionView;
    private EditText answerInput;
    private ImportantButton nextButton;
    /**
     * Each task is paired with the type code it was sent with, held in queryType or verifyType.
     * onTaskSuccess reads the pair to decide between showing the question and moving on.
     */
    private ApiRequest queryTask;
    private ApiRequest verifyTask;
    private TextView forgetAnswerView;
    private String action;
    private String queryType;
    private String verifyType;

    @Override
    public final void initViews() {
        questionView = (TextView) findViewById(R.id.let_first_question);
        answerInput = (EditText) findViewById(R.id.let_first_answer);
        nextButton = (ImportantButton) findViewById(R.id.btn_next);
        forgetAnswerView = (TextView) findViewById(R.id.tv_forget_answer);
        hijackCheckEnabled = true;
    }

    @Override
    public final void initListeners() {
        nextButton.setOnClickListener(this);
        answerInput.addTextChangedListener(answerWatcher);
        forgetAnswerView.setOnClickListener(this);
    }

    /**
     * Disables the next button until answerWatcher sees text, then sends the type "5" fetch for
     * the current question.
     */
    @Override
    public final void refreshData() {
        setFeatures(1);
        // 标题
        setTitle("验证安全问题");
        styleButton(nextButton, false);
        action = getIntent().getAction();
        isRetrieveMode = !"ACTION_RETRIEVE_LOGIN_PASSWORD".equals(action);
        if (isRetrieveMode) {
            queryQuestion("5", null);
        } else {
            // Outside retrieve mode, the section sl_security_question_verify is hidden while the
            // fetch runs.
            findViewById(R.id.sl_security_question_verify).setVisibility(View.GONE);
            verifyAnswer("5", null, this.getString(R.string.get_security_questions));
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_security_question_verify;
    }

    /**
     * Only RESULT_OK matters. Any OK result closes this screen, but only a result for request
     * 8080, sent by goToNextStep, is passed back to the caller as RESULT_OK. Cancelled results
     * leave the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 8080:
                    setResult(RESULT_OK);
                    break;
                default:
                    break;
            }
            finish();
        }
    }

    /**
     * In retrieve mode the next screen is started for result 8080, so onActivityResult can close
     * this one. Otherwise LoginPasswordEditActivity is started plainly, and only the "5" path in
     * onTaskSuccess finishes this screen afterwards.
     */
    private void goToNextStep() {
        if (isRetrieveMode) {
            Intent intent;
            // Users reported as real-name verified go through IdentificationVerifyActivity; others
            // go straight to LoginPasswordEditActivity.
            if (UserSession.getInstance().isRealNameVerified()) {
                intent = new Intent(this, IdentificationVerifyActivity.class);
            } else {
                intent = new Intent(this, LoginPasswordEditActivity.class);
            }
            intent.setAction(action);
            // The action and all extras are forwarded, so the next screen sees the same flow data
            // this one received.
            if (null != getIntent().getExtras()) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivityForResult(intent, 8080);
        } else {
            Intent intent = new Intent(this, LoginPasswordEditActivity.class);
            intent.setAction(action);
            if (null != getIntent().getExtras()) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
        }
    }

    /**
     * Logs an analytics event for the two reset-password actions, then submits the trimmed answer
     * with type "4" through the builder for the current mode.
     */
    @Override
    public void onClick(View v) {
        if (R.id.btn_next == v.getId()) {
            if ("ACTION_RESET_LOGIN_PASSWORD".equals(action)) {
                EventTracker.onEvent(this, "Denglumima_anquanwenti_xiayibu");
            } else if ("ACTION_RESET_PAY_PASSWORD".equals(action)) {
                EventTracker.onEvent(this, "Zhifumima_anquanwenti_xiayibu");
            }
            if (isRetrieveMode) {
                queryQuestion("4", answerInput.getText().toString().trim());
            } else {
                verifyAnswer("4", answerInput.getText().toString().trim(), this.getString(R.string.wait_message));
            }
        } else if (R.id.tv_forget_answer == v.getId()) {
            if ("ACTION_RESET_LOGIN_PASSWORD".equals(action)) {
                EventTracker.onEvent(this, "Denglumima_wangjianquanwenti");
            } else if ("ACTION_RESET_PAY_PASSWORD".equals(action)) {
                EventTracker.onEvent(this, "Zhifumima_wangjianquanwenti");
            }
            // Compares the Intent action directly. The retrieve-password flow opens a help web
            // page; every other flow opens IntelligentRobotActivity with a preset question.
            if ("ACTION_RETRIEVE_LOGIN_PASSWORD".equals(getIntent().getAction())) {
                startActivity(WebViewPageActivity
                        .newIntent(this, this.getString(R.string.retrieve_the_answer_of_security_quesion),
                                "https://www.wallet.example/mobsup/base/questioncode/retrieve/tip.html",false));
            } else {
                Intent intent = new Intent();
                intent.setClass(this, IntelligentRobotActivity.class);
                intent.putExtras(IntelligentRobotActivity.buildArguments("忘记安全问题答案怎么办？"));
                startActivity(intent);
            }

        }
    }

    /**
     * The answer travels in the first argument of securityQuestionEditRequest, and the question
     * and both validate values are null. Nothing is sent without a UserSession instance, so the
     * button then has no effect.
     */
    private void queryQuestion(String type, String validateCode) {
        if (UserSession.getInstance() != null) {
            queryTask = RequestFactory.securityQuestionEditRequest(validateCode, null, type, null,
                   null);
            queryType = type;
            this.sendRequestWithMessage(queryTask, this, this.getString(R.string.request_data));
        }
    }

    /**
     * Sends the answer as the last argument of securityQuestionRequest, with a null question. Like
     * queryQuestion, it sends nothing when there is no UserSession instance.
     */
    private void verifyAnswer(String type, String validateCode, String notice) {
        if (UserSession.getInstance() != null) {
            verifyTask = RequestFactory.securityQuestionRequest(UserSession.getInstance().userId, type, null, validateCode);
            verifyType = type;
            this.sendRequestWithMessage(verifyTask, this, notice);
        }
    }

    /**
     * Enables the next button only while the answer field is non-empty. Whitespace alone counts as
     * non-empty here, although the answer is trimmed when sent.
     */
    TextWatcher answerWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(answerInput.getText().toString())) {
                styleButton(nextButton, false);
            } else {
                styleButton(nextButton, true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    /**
     * Both branches apply the same rule to their own reply type. "4" moves on, and "5" shows the
     * first returned question or, when none is returned, moves on directly.
     */
    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(verifyTask, response) && response instanceof QuestionQueryResponse) {
            QuestionQueryResponse verifyResponse = (QuestionQueryResponse) response;
            if ("4".equals(verifyType)) {
                goToNextStep();
            } else if ("5".equals(verifyType)) {
                List<String> selectedQuestion = verifyResponse.questions;
                if (null != selectedQuestion && selectedQuestion.size() > 0) {
                    questionView.setText(selectedQuestion.get(0));
                } else {
                    goToNextStep();
                    // Outside retrieve mode, goToNextStep starts the next screen without waiting
                    // for a result, so this screen closes here. In retrieve mode it stays until
                    // onActivityResult receives an OK result.
                    if (!isRetrieveMode)
                        this.finish();
                }
            }
        } else if (matchesRequest(queryTask, response) && response instanceof QuestionListResponse) {
            QuestionListResponse queryResponse = (QuestionListResponse) response;
            if ("4".equals(queryType)) {
                goToNextStep();
            } else if ("5".equals(queryType)) {
                List<String> selectedQuestion = queryResponse.questions;
                if (null != selectedQuestion && selectedQuestion.size() > 0) {
                    questionView.setText(selectedQuestion.get(0));
                } else {
                    goToNextStep();
                    if (!isRetrieveMode)
                        this.finish();
                }
            }
        }
    }

}
