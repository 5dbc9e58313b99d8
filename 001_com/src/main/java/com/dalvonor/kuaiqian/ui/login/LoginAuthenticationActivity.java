/*
 * Runs a login identity check, either by SMS code or by security-question answer, picked by the
 * Intent action, and returns RESULT_OK and finishes once the server accepts it. onCreate binds
 * views, reads the action in refreshData and adds listeners. In SMS mode it registers an
 * SMSReceiver and requests a code at once. The send-code reply, or an error carrying the token
 * error code, sets the token and starts a countdown on the resend button. onTaskSuccess tells
 * replies apart by matching them to the stored request objects, so each request field must hold
 * the last request of its kind.
 */
package com.dalvonor.kuaiqian.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.task.TaskExecutor;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.QuestionListResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse2;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.setting.IntelligentRobotActivity;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ChoiceDialogs;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;

/**
 * 验证身份（短信验证码或密保问题）
 * <p/>
 * 使用方法:
 * 1、在Intent中添加参数Action:
 * A、获取短信验证码：SMSAuthentication
 * B、验证密保问题：SecurityQuestionAuthentication
 * 2、启动当前Activity为ForResult的启动方式，并在回调方法中监听结果(RESULT_OK)
 */
public class LoginAuthenticationActivity extends BaseActivity implements View.OnClickListener,
        SMSReceiver.VerificationCodeListener, ChoiceDialogs.LinkClickListener {

    // 常用控件Start

    private ImageView leftButton;
    private Button rightButton;
    private TextView titleView;

    // 常用控件End


    /** 手机号提示 */
    private TextView phoneView;

    /** 第一个问题的View */
    private TextView firstQuestionView;

    /** 第一个问题的答案输入框 */
    EditText firstAnswerInput;

    /** 短信验证码输入框 */
    EditText smsCodeInput;

    /** 下一步操作 : 验证密保问题、验证短信验证码 */
    Button nextButton;

    /** 短信发送按钮 */
    private Button sendButton;

    /** 短信验证码token */
    private String token;
    /** 当前验证方式, 参数Action */
    String authAction = null;

    // request
    private RequestTask smsSendRequest, smsVerifyRequest; // 短信验证码相关
    private RequestModel< ? > securityQuestionRequest; // 密保问题相关

    /** 标识：当前密保请求的步骤， 就是请求密保问题传的那个参数 5 查看密保， 4验证密保答案 */
    private String securityQuestionStep;

    private LinearLayout validateCodeLayout, securityInfoLayout;

    // Timer
    /** 倒计时的时间 */
    private int countdownSeconds = 59;

    /** 短信 */
    private SMSReceiver smsReceiver = null;

    /**
     * Runs on the thread that builds the activity. What 1000 shows the remaining seconds and
     * re-posts the runnable one second later. What 1001 re-enables the button, resets the counter
     * to 59 and shows the retry text.
     */
    private Handler timerHandler = new Handler() {

        public final void handleMessage(Message msg) {
            switch (msg.what) {

                // msg.arg1 is put into the string in place of the "%1$s" placeholder.
                case 1000:
                    sendButton.setText("%1$s\u79d2\u540e\u91cd\u65b0\u53d1\u9001"
                        .replace("%1$s", msg.arg1 + ""));
                    timerHandler.postDelayed(countdownRunnable, 1000L);
                    break;

                // Removing the runnable here means a button re-enabled for a new send never has
                // two countdowns running side by side.
                case 1001:
                    sendButton.setClickable(true);
                    sendButton.setTextColor(getResources().getColor(R.color.red));
                    sendButton.setBackgroundResource(R.drawable.edit_text_common_white);
                    countdownSeconds = 59;
                    timerHandler.removeCallbacks(countdownRunnable);
                    sendButton.setText("\u91cd\u65b0\u83b7\u53d6\u9a8c\u8bc1\u7801");

                    break;
            }

        }

    };

    /**
     * Each run reads the counter and then lowers it. Starting from 59, it shows 59, 58 … 1 at
     * one-second steps. On the run that reads 0 the counter drops to -1, so 1001 is sent instead
     * and 0 is never shown.
     */
    private Runnable countdownRunnable = new Runnable() {

        @Override
        public final void run() {
            Message msg = new Message();
            msg.what = 1000;
            msg.arg1 = countdownSeconds--;

            if (countdownSeconds >= 0) {

                timerHandler.sendMessage(msg);
            } else {
                timerHandler.removeCallbacks(countdownRunnable);
                timerHandler.sendEmptyMessage(1001);
            }
        }
    };

    // ------------------------------------------------------------------------------------
    // Logic Area [逻辑区域: 方法区]
    // ------------------------------------------------------------------------------------

    /**
     * 请求短信验证码
     */
    private void requestSmsCode() {
        // 请求短信验证码, 第二个参数固定11, 第三个参数为是否已获取token, 第四个参数 token
        smsSendRequest = RequestFactory.createSendSmsCodeRequest("", "11", TextUtils.isEmpty(token) ? "0" : "1", token);
        TaskExecutor.execute(this, smsSendRequest, this);
    }

    /**
     * 请求密保详情
     * 
     * @param step 请求步骤：5 查看密保， 4验证密保答案
     */
    private void requestSecurityQuestion(String step) {
        // 参数: 答案, 问题, 步骤, 其余传空
        securityQuestionRequest = RequestFactory.createSecurityQuestionRequest(firstAnswerInput
            .getText().toString(), firstQuestionView.getText()
            .toString(), step, "", "");
        // The step is kept so that onTaskSuccess knows whether the shared reply is a question list
        // (5) or an accepted answer (4). A later call overwrites it.
        this.securityQuestionStep = step;
        sendRequestWithMessage(securityQuestionRequest, this, getString(R.string.get_security_questions));
    }

    /**
     * 禁用发送按钮并开始倒计时
     */
    private void showHijackWarning() {
        // Clickable is set to false so the send button cannot start a new request while the
        // countdown runs. The countdown itself starts with the first post and then keeps going
        // through the handler until 1001.
        sendButton.setClickable(false);
        sendButton.setTextColor(getResources().getColor(R.color.white));
        sendButton.setBackgroundResource(R.drawable.edit_text_common_gray);
        timerHandler.post(countdownRunnable);
    }

    // ------------------------------------------------------------------------------------
    // Implements Area [实现接口回调的方法区]
    // ------------------------------------------------------------------------------------

    // SMS Listener
    @Override
    public final void onCodeReceived(String code) {
        // setText fires the shared TextWatcher, so an auto-filled code also sets the next button's
        // state.
        smsCodeInput.setText(code);
    }

    // ChoiceDialogs-LinkClickListener
    /** 查看密保问题帮助 */
    @Override
    public final void openRobotHelp(String url) {
        Intent intent = new Intent();
        intent.setClass(this, IntelligentRobotActivity.class);
        intent.putExtras(IntelligentRobotActivity.buildArguments(getString(R.string.foreget_answer_about_security_quesion_how_to_do)));
        startActivity(intent);
    }

    // ------------------------------------------------------------------------------------
    // Override Area [重写的方法区]
    // ------------------------------------------------------------------------------------

    @Override
    public final void initViews() {
        // 常用控件初始化Start
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        // 常用控件初始化End

        phoneView = (TextView) findViewById(R.id.tv_phone);

        TextLinkUtils.setupLinks(LoginAuthenticationActivity.this, (TextView) findViewById(R.id.security_info_details),
            false);
        firstQuestionView = (TextView) findViewById(R.id.first_question);
        firstAnswerInput = (EditText) findViewById(R.id.first_answer);
        smsCodeInput = (EditText) findViewById(R.id.sms_validate_code);
        nextButton = (Button) findViewById(R.id.next_button);
        sendButton = (Button) findViewById(R.id.send_button);

        validateCodeLayout = (LinearLayout) findViewById(R.id.ll_validate_code);
        securityInfoLayout = (LinearLayout) findViewById(R.id.ll_security_info);

    }

    @Override
    public final void initListeners() {
        nextButton.setOnClickListener(LoginAuthenticationActivity.this);
        sendButton.setOnClickListener(LoginAuthenticationActivity.this);
        leftButton.setOnClickListener(LoginAuthenticationActivity.this);
    }

    @Override
    public final void refreshData() {

        // ---------------- 初始化常用View Start
        authAction = getIntent().getAction();
        String phoneNo = getIntent().getStringExtra("phone_no");
        phoneView.setText(String.format(getString(R.string.binding_activity_code_tips), LoginUtils.InputValidator
            .formatPhoneNumber(phoneNo)));
        rightButton.setVisibility(View.INVISIBLE);
        titleView.setText(R.string.security_validate_title);
        if ("SMSAuthentication".equals(authAction)) {
            // 请求验证码
            securityInfoLayout.setVisibility(View.GONE);
            // 监听短信验证码
            smsReceiver = new SMSReceiver(this);
            // The receiver is only registered in SMS mode. onDestroy checks smsReceiver for null
            // so that only this registration is undone.
            registerReceiver(smsReceiver, smsReceiver.intentFilter);
            requestSmsCode();
        } else {
            // Any action other than SMSAuthentication, including a null one, shows the
            // security-question layout.
            validateCodeLayout.setVisibility(View.GONE);
        }

        // One watcher is shared by both inputs. It only checks the input that belongs to the
        // current action, so with an unknown action the next button stays off.
        TextWatcher nextButtonWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                boolean isNextClickable = false;
                if ("SecurityQuestionAuthentication".equals(authAction)) {
                    isNextClickable = !TextUtils.isEmpty(firstAnswerInput.getText().toString());
                } else if ("SMSAuthentication".equals(authAction)) {
                    isNextClickable = !TextUtils.isEmpty(smsCodeInput.getText().toString());
                } 

                if (isNextClickable) {
                    styleButton(nextButton, true);
                } else {
                    styleButton(nextButton, false);
                }

            }
        };

        firstAnswerInput.addTextChangedListener(nextButtonWatcher);
        smsCodeInput.addTextChangedListener(nextButtonWatcher);

        // The button starts disabled because no text change has happened yet.
        styleButton(nextButton, false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;

            case R.id.send_button:
                requestSmsCode();
                break;

            case R.id.next_button:
                if ("SecurityQuestionAuthentication".equals(authAction)) {

                    requestSecurityQuestion("4");
                } else if ("SMSAuthentication".equals(authAction)) {

                    // A code can only be checked against a token that came from a send reply or
                    // from the token-error path.
                    if (TextUtils.isEmpty(token)) {
                        ToastUtils.showToast(getString(R.string.get_validate_code_first));
                        return;
                    }

                    // The code must be exactly six characters long. For example, "12345" or
                    // "1234567" only shows a toast and sends nothing.
                    if (smsCodeInput.getText().toString().length() != 6) {
                        ToastUtils.showToast(R.string.validate_code_has_six_numbers);
                        return;
                    }
                    // Sent through sendRequestQuietly, while the security question goes through
                    // sendRequestWithMessage.
                    smsVerifyRequest = RequestFactory.createVerifySmsCodeRequest("1", "2", smsCodeInput.getText().toString(), token);
                    sendRequestQuietly(smsVerifyRequest, this);
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_authentication);

        // refreshData needs the views from initViews, and it sets authAction, which the check
        // below reads.
        initViews();
        refreshData();
        initListeners();

        // 如果是密保问题验证，先查看一遍密保问题
        if ("SecurityQuestionAuthentication".equals(authAction)) {
            String question = getIntent().getStringExtra("security_question");
            if (TextUtils.isEmpty(question)) {
                // When the Intent carries no question, step 5 fetches it, and onTaskSuccess shows
                // the first one.
                requestSecurityQuestion("5");
            } else {
                firstQuestionView.setText(question);
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null token removes every pending countdown runnable and message, so nothing updates
        // sendButton after the activity is destroyed.
        timerHandler.removeCallbacksAndMessages(null);

        // 短信
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onTaskError(String url, BaseResponse response) {
        // 错误支持动态口令的响应
        if (matchesRequest(smsSendRequest, response) && AppConfig.getTokenErrorCode().equals(response.getCode())) {
            // The loading indicator is closed here because super.onTaskError is skipped on this
            // path. The token comes from AppConfig, where the last successful send stored it.
            dismissLoading();
            // 显示短信验证码等待输入
            token = AppConfig.getToken();
            showHijackWarning();
        } else {
            // 其他错误一般处理
            super.onTaskError(url, response);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // The superclass handles the reply first. The checks below then route it by which stored
        // request it matches.
        super.onTaskSuccess(response);

        if (matchesRequest(smsSendRequest, response)) {
            // 短信验证码
            token = ((SendCodeResponse2) response).token;
            // The token is kept in AppConfig so that the token-error path in onTaskError can read
            // it back.
            AppConfig.setToken(token);
            showHijackWarning();
        } else if (matchesRequest(securityQuestionRequest, response)) {
            // 查看密保，用同一个请求
            QuestionListResponse res = (QuestionListResponse) response;
            // Step 4 being accepted means the answer passed, so the caller receives RESULT_OK.
            if ("4".equals(securityQuestionStep)) {
                setResult(RESULT_OK);
                finish();
            } else if ("5".equals(securityQuestionStep)) {
                // Only the first question is shown. A null or empty list shows a toast and leaves
                // the question view unchanged.
                if (res.questions != null && res.questions.size() > 0) {
                    firstQuestionView.setText(res.questions.get(0));
                } else {
                    ToastUtils.showToast(R.string.not_set_security_question);
                }
            }
        } else if (matchesRequest(smsVerifyRequest, response)) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
