/*
 * Lets the user create or change a security question and its answer, choosing the question from
 * SecurityQuestionListActivity and typing the answer. The Intent action read in refreshData sets
 * the title, decides whether the current question is fetched on open, picks which request the
 * confirm button sends and decides where a successful reply leads. Two request slots are kept:
 * addTask is built with securityQuestionRequest and editTask with securityQuestionEditRequest,
 * each paired with a type string. onTaskSuccess matches a reply to its slot and then branches on
 * that string. One shared TextWatcher copies both fields into question and answer, and the
 * requests read those fields.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.QuestionListResponse;
import com.dalvonor.kuaiqian.model.response.QuestionQueryResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.SecurityValidateCodeActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.register.SecurityQuestionListActivity;
import com.dalvonor.kuaiqian.ui.setting.pattern.PatternSettingActivity;
import com.dalvonor.kuaiqian.utils.ToastUtils;

/**
 * 安全问题编辑页面
 */

public class SecurityQuestionEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * securityQuestionRequest results go in addTask and securityQuestionEditRequest results in
     * editTask. onTaskSuccess compares each reply against these slots, so sending a new request
     * replaces the one a reply is compared with.
     */
    private ApiRequest editTask;
    private ApiRequest addTask;

    private ImageView leftButton;
    private Button rightButton;
    private TextView titleView;
    private Button confirmButton;
    private TextView questionView;
    private EditText answerView;

    /**
     * Only textWatcher fills these, from questionView and answerView. Until text changes in either
     * field, both stay null.
     */
    private String question;
    private String answer;
    /**
     * Type code of the last request sent in each slot: "5" marks the fetch sent from refreshData,
     * and "2" and "3" mark the submit sent from the confirm button.
     */
    private String editType, addType;

    /**
     * Copied from the launching Intent in refreshData. The two validate values are passed
     * unchanged to securityQuestionEditRequest and are null when the Intent carries no such
     * extras.
     */
    private String action = null;
    private String validateCodeToken = "";
    private String validateCode = "";

    @Override
    public final void initViews() {
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        confirmButton = (Button) findViewById(R.id.security_question_confirm);
        questionView = (TextView) findViewById(R.id.et_question);
        answerView = (EditText) findViewById(R.id.et_answer);
    }

    @Override
    public final void initListeners() {
        leftButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        questionView.setOnClickListener(this);
        findViewById(R.id.choose_ico).setOnClickListener(this);
    }

    /**
     * Reads the Intent, sets the title and attaches the watcher. In every flow except
     * create-on-login it also sends a type "5" request, whose reply puts the current question into
     * questionView.
     */
    @Override
    public final void refreshData() {
        action = getIntent().getAction();
        validateCode = getIntent().getStringExtra("validateCode");
        validateCodeToken = getIntent().getStringExtra("validateCodeToken");

        if (action != null && "login_create_security_question_action".equals(action)) {
            titleView.setText(R.string.security_question_create);
        } else {
            titleView.setText(R.string.security_question_edit);
        }
        rightButton.setVisibility(View.GONE);

        // Attached here so the question set later by onTaskSuccess also flows into the question
        // field and into the confirm button state.
        questionView.addTextChangedListener(textWatcher);
        answerView.addTextChangedListener(textWatcher);
        // Create-on-login starts from empty fields, so nothing is fetched.
        if (action != null && "login_create_security_question_action".equals(action)) {
            return;
        }
        // question and answer are still null at this point, so these fetch requests carry no
        // question or answer.
        if ("retrieve_psw_update_security_question_action".equals(action)) {
            addTask = RequestFactory.securityQuestionRequest(UserSession.getInstance().userId, "5",  question, answer);
            addType = "5";
            this.sendRequestWithMessage(addTask, this, this
                    .getString(R.string.wait_message));
        } else {
            editTask = RequestFactory.securityQuestionEditRequest(answer, question, "5", validateCode, validateCodeToken);
            editType = "5";
            this.sendRequestWithMessage(editTask, this, this
                    .getString(R.string.wait_message));
        }
    }

    /**
     * Handles the pick from SecurityQuestionListActivity, which onClick starts with the same code
     * 8082. Other codes, cancelled picks and empty picks leave the fields unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8082) {
            if (resultCode == RESULT_OK) {
                String currentQuestion = data.getStringExtra("SECURITY_QUESTION");
                if (!InputValidator.isEmpty(currentQuestion)) {
                    questionView.setText(currentQuestion);
                    // Clearing the answer fires textWatcher, which sets answer to an empty string.
                    // That disables the confirm button until an answer is typed for the new
                    // question.
                    answerView.setText(null);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.security_question_confirm:
                // If InputValidator reports the answer empty or failing the length check with
                // bounds 3 and 10, a one-button message dialog is shown and nothing is sent.
                if (InputValidator.isEmpty(answer) || !InputValidator.isLengthInRange(answer, 3, 10)) {
                    final AlertDialog mDlg = new AlertDialog.Builder(this).create();
                    mDlg.setCanceledOnTouchOutside(true);
                    // The dialog is shown before setContentView so the custom layout replaces the
                    // default alert content, which is built when the dialog is shown.
                    mDlg.show();
                    final View layout = LayoutInflater.from(this).inflate(R.layout.dialog_base_layout, null);
                    mDlg.setContentView(layout);
                    layout.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);

                    LinearLayout messageLayout = (LinearLayout) layout.findViewById(R.id.base_dialog_message_layout);
                    TextView messageTv = (TextView) layout.findViewById(R.id.tv_base_dialog_message);
                    messageTv.setText(R.string.security_question_answer_invalid);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 10, 0, 10);
                    messageLayout.setLayoutParams(layoutParams);

                    Button okBtn = (Button) layout.findViewById(R.id.btn_confirm);
                    okBtn.setText(getResources().getString(R.string.dlg_ok));
                    okBtn.setTextColor(getResources().getColor(R.color.black));
                    okBtn.setVisibility(View.VISIBLE);
                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDlg.dismiss();
                        }

                    });

                    // Only the OK button is kept; the cancel button and its divider are hidden.
                    Button cancelBtn = (Button) layout.findViewById(R.id.btn_cancel);
                    layout.findViewById(R.id.divider).setVisibility(View.GONE);
                    cancelBtn.setVisibility(View.GONE);
                    return;
                }
                // Both the create-on-login and retrieve-password flows add a question with type
                // "2". Every other action edits with type "3", which also forwards the validate
                // code and token taken from the Intent.
                if ("login_create_security_question_action".equals(action)
                        || "retrieve_psw_update_security_question_action".equals(action)) {
                    // userId falls back to null when there is no UserSession instance.
                    addTask = RequestFactory.securityQuestionRequest(UserSession.getInstance() != null ? UserSession.getInstance().userId : null,  "2", question,  answer);
                    addType = "2";
                    this.sendRequestWithMessage(addTask, this, this
                            .getString(R.string.security_adding_question));
                } else {
                    editTask = RequestFactory.securityQuestionEditRequest(answer, question,  "3", validateCode, validateCodeToken);
                    editType = "3";
                    this.sendRequestWithMessage(editTask, this, this
                            .getString(R.string.security_editing_question));
                }
                break;
            case R.id.et_question:
            case R.id.choose_ico:
                // Tapping either the question text or its icon opens the list. The QUESTION_EDIT
                // action is set for every flow except retrieve-password.
                Intent intent = new Intent(this, SecurityQuestionListActivity.class);
                if (!"retrieve_psw_update_security_question_action".equals(action)) {
                    intent.setAction("com.dalvonor.kuaiqian.QUESTION_EDIT");
                }
                startActivityForResult(intent, 8082);
                break;
        }
    }

    /**
     * Order matters here. Views can only be found after setContentView, initListeners and
     * refreshData both use those views, and so each step depends on the one before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.settings_security_question_edit);
        this.initViews();
        this.initListeners();
        this.refreshData();
        hijackCheckEnabled = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shared by both fields. After any change it copies both texts and enables the confirm button
     * only when neither is empty; for example, a set question with an answer of "" keeps the
     * button disabled.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            question = questionView.getText()
                    .toString();
            answer = answerView.getText()
                    .toString();
            if (TextUtils.isEmpty(question)
                    || TextUtils.isEmpty(answer)) {
                styleButton(confirmButton, false);
            } else {
                styleButton(confirmButton, true);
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
     * Routes a reply first by the slot it matches, then by the type code of that slot's last
     * request.
     */
    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(addTask, response)) {
            if (response instanceof QuestionQueryResponse) {
                QuestionQueryResponse addResp = (QuestionQueryResponse) response;
                // For type "5", the first returned question is shown only when the list is
                // non-empty and that entry is non-empty; otherwise the field keeps its text.
                if ("5".equals(addType)) {
                    if (null != addResp.questions && addResp.questions.size() > 0) {
                        String tmpQuestion = addResp.questions.get(0);
                        if (!TextUtils.isEmpty(tmpQuestion)) {
                            questionView.setText(tmpQuestion);
                        }
                    }
                } else if ("2".equals(addType)) {
                    Intent intent = new Intent();
                    // After an add, the create-on-login flow goes to PatternSettingActivity in a
                    // fresh task, clearing the back stack. Other add flows return to
                    // SecurityValidateCodeActivity, clearing the activities above it.
                    if (InputValidator.isNotEmpty(action)
                            && "login_create_security_question_action".equals(action)) {
                        intent.setClass(SecurityQuestionEditActivity.this, PatternSettingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        this.finish();
                    } else {
                        intent.setClass(SecurityQuestionEditActivity.this, SecurityValidateCodeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        this.finish();
                    }
                }
            }
        } else if (matchesRequest(editTask, response)) {
            if (response instanceof QuestionListResponse) {
                QuestionListResponse editResp = (QuestionListResponse) response;
                // Same fetch handling as the add branch, applied to the QuestionListResponse reply
                // of securityQuestionEditRequest.
                if ("5".equals(editType)) {
                    if (null != editResp.questions && editResp.questions.size() > 0) {
                        String tmpQuestion = editResp.questions.get(0);
                        if (!TextUtils.isEmpty(tmpQuestion)) {
                            questionView.setText(tmpQuestion);
                        }
                    }
                } else if ("3".equals(editType)) {
                    Intent intent = new Intent();
                    // After an edit, the security_validate create flow goes to
                    // SecurityValidateCodeActivity with no toast. Any other flow shows a success
                    // toast and returns to IndividualCenterActivity.
                    if (InputValidator.isNotEmpty(action)
                            && "security_validate_create_security_question_action"
                            .equals(action)) {
                        intent.setClass(SecurityQuestionEditActivity.this, SecurityValidateCodeActivity.class);
                    } else {
                        ToastUtils.show(R.string.security_edit_sucess);
                        intent = new Intent(SecurityQuestionEditActivity.this, IndividualCenterActivity.class);
                    }
                    // CLEAR_TOP closes the activities above the target when the target is already
                    // in the task, so the edit screens are not left behind.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    this.finish();
                }
            }
        }
    }
}
