/*
 * Lets the user replace their security question and answer after confirming with an SMS code.
 * refreshData sends a type "5" verify request and, when its reply is a QuestionListResponse, shows
 * the first question returned; it also asks for a code at once. The code reply's token is kept in
 * verifyToken and passed on with later code and verify requests. One TextWatcher on the question,
 * answer and code fields enables confirm only when all three are valid. Confirm sends a type "3"
 * request, whose success leads to a screen chosen by the launching intent. requestType records
 * which of the two requests pendingRequest holds, because both replies are handled under the
 * QuestionListResponse check.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.task.TaskExecutor;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.QuestionListResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse2;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.SecurityValidateCodeActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.register.SecurityQuestionListActivity;
import com.dalvonor.kuaiqian.utils.ScreenSecurityUtil;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.SendCodeCountdown;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import lib.analytics.EventTracker;

public class ResetSecurityQuestionThirdActivity extends BaseToolBarActivity implements
        View.OnClickListener, SMSReceiver.VerificationCodeListener {
    private Button confirmButton;
    private TextView questionView;
    private EditText answerInput;
    private EditText verifyCodeInput;
    private Button sendCodeButton;
    private TextView verifyCodeTitle;
    private String question = "";
    private String answer = "";
    /**
     * Empty until a code reply supplies a token; sendVerifyCode chooses its mode by whether this
     * is empty.
     */
    private String verifyToken = "";
    private String verifyCode = "";
    private ApiRequest pendingRequest;
    /**
     * Kept apart from pendingRequest so replies to code sends can be told from verify replies in
     * onTaskSuccess and onTaskError.
     */
    private RequestTask verifyCodeRequest;
    private SMSReceiver smsReceiver = null;
    /**
     * Either "5" (initial load) or "3" (confirm); onTaskSuccess branches on it.
     */
    private String requestType;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every field is reread on each change, so the cached values always match the current
            // screen whichever field fired.
            verifyCode = verifyCodeInput.getText().toString().trim();
            question = questionView.getText().toString();
            answer = answerInput.getText().toString();
            // Enables confirm only when the question is non-empty, the answer passes
            // isLengthInRange(answer, 3, 10) and the code is exactly six characters. For example,
            // a five-digit code such as "12345" leaves confirm disabled even if the rest is valid.
            styleButton(confirmButton, !TextUtils.isEmpty(question)
                    && !TextUtils.isEmpty(answer) && InputValidator.isLengthInRange(answer, 3, 10)
                    && !TextUtils.isEmpty(verifyCode) && verifyCode.length() == 6);
        }
    };

    @Override
    public void initViews() {
        setTitleRes(R.string.settings_security_question_setting);
        setFeatures(1);
        confirmButton = (Button) findViewById(R.id.security_question_confirm);
        questionView = (TextView) findViewById(R.id.et_question);
        answerInput = (EditText) findViewById(R.id.et_answer);
        verifyCodeInput = (EditText) findViewById(R.id.verify_code_input);
        sendCodeButton = (Button) findViewById(R.id.send_verify_code);
        verifyCodeTitle = (TextView) findViewById(R.id.verify_code_title);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.choose_ico).setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        questionView.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        // The code field is watched from here; the question and answer fields get the same watcher
        // in refreshData.
        verifyCodeInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void refreshData() {
        String mobileNotice = getString(R.string.sended_verif_code_hint,
                UserSession.getInstance().mobile);
        verifyCodeTitle.setText(mobileNotice);
        // The notice naming the user's mobile stays hidden until a code has actually been sent.
        verifyCodeTitle.setVisibility(View.GONE);
        questionView.addTextChangedListener(textWatcher);
        answerInput.addTextChangedListener(textWatcher);
        // At this point answer, question, verifyCode and verifyToken still hold their initial
        // empty values, so this type "5" request carries no user input.
        pendingRequest = RequestFactory.createVerifyRequest(answer, question,
                "5", verifyCode, verifyToken);
        requestType = "5";
        sendRequestWithMessage(pendingRequest, this, getString(R.string.wait_message));
        // The first code is requested immediately rather than waiting for the send button.
        sendVerifyCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_settings_security_question;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8082
                && resultCode == Activity.RESULT_OK) {
            // A non-blank question from the list replaces the current one, and the answer is
            // cleared because it belonged to the old question.
            String newQuestion = data.getStringExtra("SECURITY_QUESTION");
            if (!InputValidator.isBlank(newQuestion)) {
                questionView.setText(newQuestion);
                answerInput.setText(null);
            }
        }
    }

    private void sendVerifyCode() {
        // The third argument is "0" when no token exists yet and "1" once verifyToken is set. For
        // example, the first call from refreshData sends "0" with an empty token, and a resend
        // after a reply sends "1" with that token.
        verifyCodeRequest = RequestFactory.createSendCodeRequest("",
                "10", TextUtils.isEmpty(verifyToken)
                ? "0" : "1", verifyToken);
        TaskExecutor.execute(this, verifyCodeRequest, this);
    }

    @Override
    public void onCodeReceived(String code) {
        // Setting the text fires the TextWatcher, so a code filled in from the SMS receiver can
        // enable confirm without typing.
        verifyCodeInput.setText(code);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_ico:
            // The icon and the question text both open the question list with request code 8082,
            // which onActivityResult handles.
            case R.id.et_question:
                Intent intent = new Intent(this, SecurityQuestionListActivity.class);
                startActivityForResult(intent, 8082);
                break;
            case R.id.send_verify_code:
                EventTracker.trackEvent(this, "Anquanwenti_chongfayanzm");
                sendVerifyCode();
                break;
            case R.id.security_question_confirm:
                // The button can be tapped while disabled-styled, so the answer is checked again
                // here. A blank or out-of-range answer shows a one-button notice and sends
                // nothing.
                if (InputValidator.isBlank(answer) || !InputValidator.isLengthInRange(answer, 3, 10)) {
                    final AlertDialog dialog = new AlertDialog.Builder(this).create();
                    dialog.setCanceledOnTouchOutside(true);
                    // The dialog is shown before setContentView so the custom layout replaces the
                    // content AlertDialog installs when it shows.
                    dialog.show();
                    View validCodeView = LayoutInflater.from(this).inflate(R.layout.dialog_base_layout, null);
                    dialog.setContentView(validCodeView);
                    validCodeView.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
                    LinearLayout layout = (LinearLayout) validCodeView.findViewById(R.id.base_dialog_message_layout);
                    ((TextView) validCodeView.findViewById(R.id.tv_base_dialog_message))
                            .setText(R.string.security_question_answer_invalid);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 10, 0, 10);
                    layout.setLayoutParams(layoutParams);
                    Button confirmButton = (Button) validCodeView.findViewById(R.id.btn_confirm);
                    confirmButton.setText(getResources().getString(R.string.dlg_ok));
                    confirmButton.setTextColor(getResources().getColor(R.color.black));
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            dialog.dismiss();
                        }
                    });
                    validCodeView.findViewById(R.id.divider).setVisibility(View.GONE);
                    Button cancelButton = (Button) validCodeView.findViewById(R.id.btn_cancel);
                    cancelButton.setVisibility(View.GONE);
                    return;
                }
                // Without a code nothing is sent; only a toast is shown.
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showToast(getString(R.string.get_validate_code_first));
                    return;
                }
                EventTracker.trackEvent(this, "Anquanwenti_yanzm_queren");
                // Sends the new question and answer together with the code and its token as a type
                // "3" request.
                pendingRequest = RequestFactory.createVerifyRequest(answer, question,
                        "3", verifyCode, verifyToken);
                requestType = "3";
                sendRequestWithMessage(pendingRequest, this,
                        getString(R.string.security_editing_question));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hijackCheckEnabled = true;
        // When ScreenSecurityUtil reports it enabled, FLAG_SECURE blocks screenshots and screen
        // capture of this window.
        if (ScreenSecurityUtil.isSecureEnabled(getApplication())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        smsReceiver = new SMSReceiver(this);
        // Registered for the activity's whole life so onCodeReceived can fill in incoming codes;
        // onDestroy unregisters it.
        registerReceiver(smsReceiver, smsReceiver.filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onTaskError(String taskName, BaseResponse responseInfo) {
        // A code-request reply that reaches onTaskError with the success code is treated as a sent
        // code. The token is then read back from AppConfig, and the countdown starts, as in
        // onTaskSuccess.
        if (matchesRequest(verifyCodeRequest, responseInfo)) {
            if (AppConfig.getSuccessCode().equals(responseInfo.getCode())) {
                dismissLoading();
                verifyToken = AppConfig.getCodeToken();
                verifyCodeTitle.setVisibility(View.VISIBLE);
                new SendCodeCountdown(this, sendCodeButton).start();
                return;
            }
        }
        // All other errors, including those from the verify requests, go to the base class.
        super.onTaskError(taskName, responseInfo);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(pendingRequest, response)) {
            if (response instanceof QuestionListResponse) {
                QuestionListResponse questionInfo = (QuestionListResponse) response;
                if ("5".equals(requestType)) {
                    // Only the first entry of a non-empty question list is shown, and an empty
                    // first entry leaves the question field as it was.
                    if (questionInfo.questions != null && questionInfo.questions.size() > 0) {
                        String frontEndQuestion = questionInfo.questions.get(0);
                        if (!TextUtils.isEmpty(frontEndQuestion)) {
                            questionView.setText(frontEndQuestion);
                        }
                    }
                } else if ("3".equals(requestType)) {
                    EventTracker.trackEvent(this, "Anquanwenti_chenggong");
                    ToastUtils.showToast(R.string.security_edit_sucess);
                    // The "intent_reset_security_from" extra decides the next screen: 2 goes to
                    // SecurityValidateCodeActivity, and any other value or no extra goes to
                    // IndividualCenterActivity. Both use CLEAR_TOP and finish this screen.
                    switch (getIntent().getIntExtra("intent_reset_security_from", -1)) {
                        case 2:
                            Intent intent = new Intent(this, SecurityValidateCodeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            break;
                        default:
                            Intent intent2 = new Intent(this, IndividualCenterActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent2);
                            finish();
                            break;
                    }
                    // After navigating away, the answer is overwritten both in the field and in
                    // the cached value.
                    answer = AppConfig.getTempValue();
                    answerInput.setText(AppConfig.getTempValue());
                }
            }
        } else if (matchesRequest(verifyCodeRequest, response)) {
            if (response instanceof SendCodeResponse2) {
                // The token is both kept for the next resend or confirm and saved to AppConfig,
                // where onTaskError reads it back.
                verifyToken = ((SendCodeResponse2) response).codeToken;
                AppConfig.saveCodeToken(verifyToken);
                verifyCodeTitle.setVisibility(View.VISIBLE);
                // The countdown on the send button limits how soon another code can be requested.
                new SendCodeCountdown(ResetSecurityQuestionThirdActivity.this, sendCodeButton)
                        .start();
            }
        }
    }

}
