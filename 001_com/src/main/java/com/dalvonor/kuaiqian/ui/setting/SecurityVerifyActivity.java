/*
 * Collects the security checks that apply to the signed-in user, as reported by UserSession. These
 * are the ID card number for real-name-authenticated users, the pay password typed on the
 * encrypting keyboard for users who have one, and an SMS code unless the intent action is the
 * retrieve-password/security-question action. Every input's watcher runs verifyCodeTextWatcher,
 * which re-reads all fields into the cached strings and enables the next button only when each
 * required one is filled. The send-code response supplies validateCodeToken, which the SMS path
 * needs before it submits. Submitting runs the ID request, then on its success the password
 * request, then opens SecurityQuestionEditActivity with the code and token, skipping any step the
 * user does not need.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.crypto.PasswordEncryptor;
import com.dalvonor.kuaiqian.task.TaskExecutor;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse2;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.Locale;

/**
 * 安全验证页面
 * 按用户状态输入身份证号、支付密码及短信验证码
 * */
public class SecurityVerifyActivity extends BaseActivity implements View.OnClickListener {
    private ImageView leftButton;
    private Button    rightButton;
    private TextView  titleView;
    /**
     * Root view handed to the password keyboard through getRootView.
     */
    private LinearLayout    mainLayout;

    private EditText       idInput;         //身份证号输入框
    private Button           nextButton;      //下一步按钮
    private EncryptionKeyboardView keyboardView;     //支付密码输入框
    /**
     * Container the password keyboard is added to in initData and returned from its
     * getParentViewGroup.
     */
    private LinearLayout    passwordBoardLayout;
    private LinearLayout     payPasswordLayout;     //支付密码输入主布局

    private EditText verifyCodeInput;      //验证码输入框
    private Button sendVerifyCodeButton;   //发送验证码按钮
    private TextView verifyCodeTitle;
    private String idCardNo;      //身份证号
    /**
     * Holds PasswordEncryptor.encrypt applied to the keyboard content and is refreshed on every
     * text change; both the length check and securityTask use this value, not the raw keys.
     */
    private String encryptedPassword;  // 密文加密密码
    /**
     * Trimmed SMS code, refreshed by verifyCodeTextWatcher; it starts empty, so submitVerification
     * rejects a submit made before anything is typed.
     */
    private String validateCode = "";   //验证码

    private LinearLayout smsValidateLayout;
    private LinearLayout inputIdLayout;

    /**
     * Created in initData, started on each send-code click and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Token taken from SendCodeResponse2. Empty means no code request has succeeded yet; that
     * blocks submission in the SMS path and makes the next send use tranFlag "0".
     */
    private String validateCodeToken = "";
    /**
     * Read once in onCreate; the retrieve-password action removes the SMS step from both the
     * button check and submitVerification.
     */
    private String action = null;

    /**
     * Kept so that onTaskSuccess and onTaskError can tell, through matchesRequest, which request a
     * response belongs to.
     */
    private ApiRequest securityTask, idCardTask;
    private RequestTask smsCodeTask;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_security_verify);
        // Must be read before initData, which branches on it.
        action = getIntent().getAction();
        // Views must be looked up before listeners attach to them. keyboardView only exists after
        // initData, so the focus and click handlers that dismiss it work only because they fire
        // after onCreate has finished.
        initViews();
        initListeners();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the password keyboard and stops the countdown, so onTick no longer updates the
        // button after the activity is destroyed.
        if(keyboardView != null) {
            keyboardView.dismissKeyboard();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initViews() {

        this.leftButton = (ImageView) findViewById(R.id.leftButtonId);
        this.rightButton = (Button) findViewById(R.id.rightButtonId);
        this.titleView = (TextView) findViewById(R.id.centerTitleId);
        this.passwordBoardLayout = (LinearLayout)findViewById(R.id.passwordBoardLayout);
        mainLayout = (LinearLayout) findViewById(R.id.mainId);

        //身份证相关
        idInput = (EditText) findViewById(R.id.id_input);
        nextButton = (Button) findViewById(R.id.go_on);

        //支付口令相关
        payPasswordLayout = (LinearLayout) findViewById(R.id.pay_password_layout);

        //验证码相关
        verifyCodeInput = (EditText) findViewById(R.id.verify_code_input);
        sendVerifyCodeButton = (Button) findViewById(R.id.send_verify_code);
        verifyCodeTitle = (TextView) findViewById(R.id.verify_code_title);
        smsValidateLayout = (LinearLayout)findViewById(R.id.sms_validate_layout);
        inputIdLayout = (LinearLayout) findViewById(R.id.ll_input_id);
    }

    @Override
    public void initListeners() {
        this.passwordBoardLayout.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        findViewById(R.id.password_forget).setOnClickListener(this);

        idInput.addTextChangedListener(idInputWatcher);
        sendVerifyCodeButton.setOnClickListener(this);
        verifyCodeInput.addTextChangedListener(verifyCodeWatcher);

        //支付密码、输入身份证号的输入框处理是与键盘的逻辑
        idInput.setOnClickListener(this);
        verifyCodeInput.setOnClickListener(this);
        // When a field that uses the system keyboard gains focus, the custom password keyboard is
        // dismissed.
        verifyCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyboardView.dismissKeyboard();
                }
            }
        });
        idInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyboardView.dismissKeyboard();
                }
            }
        });

        //处理软键盘中的完成键
        verifyCodeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_DONE is consumed, and it submits directly; any other action
                // returns false and gets default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideKeyboard(verifyCodeInput, SecurityVerifyActivity.this);
                    submitVerification();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void initData() {
        titleView.setText(R.string.security_verify);
        rightButton.setVisibility(View.GONE);

        // In the retrieve flow the SMS section is hidden, and neither the button check nor
        // submitVerification asks for a code.
        if ("retrieve_psw_update_security_question_action".equals(action)) {
            smsValidateLayout.setVisibility(View.GONE);
        }

        // 密码键盘
        keyboardView = new EncryptionKeyboardView(this, null) {

            @Override
            public ViewGroup getParentViewGroup() {
                return passwordBoardLayout;
            }

            @Override
            public View getRootView() {
                return mainLayout;
            }

            @Override
            public ScrollView getScrollView() {
                return null;
            }

            @Override
            public TextWatcher createLastWatcher() {
                return verifyCodeWatcher;
            }
        };
        passwordBoardLayout.addView(keyboardView);

        // A user without a pay password, in the retrieve flow and not real-name authenticated, has
        // no ID, password or SMS section to fill here. Such a user goes straight to
        // SecurityQuestionEditActivity and this screen finishes; any other user without a password
        // only loses the password section.
        if (!UserSession.getInstance().hasPayPassword()) {
            if ("retrieve_psw_update_security_question_action".equals(action)
                    && !UserSession.getInstance().isRealNameAuthenticated()) {
                Intent intent = new Intent(this, SecurityQuestionEditActivity.class);
                intent.setAction(action);
                startActivity(intent);
                finish();
            } else {
                payPasswordLayout.setVisibility(View.GONE);
            }
        }

        // The ID section is shown only to real-name-authenticated users, which matches the retId
        // rule in verifyCodeTextWatcher.
        if (!UserSession.getInstance().isRealNameAuthenticated()) {
            inputIdLayout.setVisibility(View.GONE);
        }


        String codeTips = getResources().getString(R.string.binding_activity_code_tips);
        String phoneNumber = UserSession.getInstance().phoneNumber;
        // Fills the code-tip format string with the session's phone number.
        verifyCodeTitle.setText(String.format(codeTips, phoneNumber));

        // Sixty-second countdown with one-second ticks. onTick keeps the button disabled and shows
        // the whole seconds left, e.g. l = 42500 gives 42 through integer division. onFinish
        // re-enables it with the resend text.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                sendVerifyCodeButton.setEnabled(false);
                sendVerifyCodeButton.setBackgroundResource(R.drawable.edit_text_common_gray);
                sendVerifyCodeButton.setTextColor(getResources().getColor(R.color.white));
                String tickTips = getResources().getString(R.string.verify_timer);
                String text = String.format(tickTips, l / 1000);
                sendVerifyCodeButton.setText(text);
            }

            @Override
            public void onFinish() {
                sendVerifyCodeButton.setEnabled(true);
                sendVerifyCodeButton.setTextColor(getResources().getColor(R.color.red));
                sendVerifyCodeButton.setText(R.string.binding_activity_resend);
                sendVerifyCodeButton.setBackgroundResource(R.drawable.edit_text_common_white);
            }
        };
    }

    // 身份证号输入监听
    private SimpleTextWatcher idInputWatcher = new SimpleTextWatcher() {
        // A lowercase x is rewritten only when the text passes isIdCardCharacters. setText fires
        // this watcher again, but that pass finds no "x", so the recursion stops there. The
        // selection is moved to the end because setText resets the cursor.
        @Override
        public void afterTextChanged(Editable e) {
            // 身份证号中的小写x转为大写
            String pattern = idInput.getText().toString();
            if (InputValidator.isIdCardCharacters(pattern)) {
                if (pattern.contains("x")) {
                    pattern = pattern.replace("x", "X");
                    idInput.setText(pattern);
                    idInput.setSelection(idInput.length());
                }
            }

            // Any ID change re-checks every field, not only the ID.
            verifyCodeTextWatcher();
        }
    };

    private TextWatcher verifyCodeWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            verifyCodeTextWatcher();
        }
    };

    /**
     * Builds the button state in three stages. retId needs at least 15 ID characters when the user
     * is authenticated and passes otherwise. retVid adds the encrypted password being exactly 6
     * characters when a pay password exists, and otherwise equals retId. ret uses retVid in the
     * retrieve flow and otherwise also needs a 6-character code. E.g. a 14-character ID makes
     * retId false, so ret is false whatever else is typed.
     */
    private void verifyCodeTextWatcher() {

        idCardNo = idInput.getText().toString().trim();
        //支付密码输入框
        encryptedPassword = keyboardView.getContent();
        encryptedPassword = PasswordEncryptor.encrypt(ClientInfo.getKey(), encryptedPassword);

        // 验证码框
        validateCode = verifyCodeInput.getText().toString().trim();


        boolean ret = false;
        boolean retId = false;
        boolean retVid = false;

        if (UserSession.getInstance().isRealNameAuthenticated()) {
            if (!TextUtils.isEmpty(idCardNo) && idCardNo.length() >= 15) {
                retId = true;
            }
        } else {
            retId = true;
        }

        if (UserSession.getInstance().hasPayPassword()) {
            if (retId && !TextUtils.isEmpty(encryptedPassword)
                    && encryptedPassword.length() == 6) {
                retVid = true;
            }
        } else {
            retVid = retId;
        }

        if ("retrieve_psw_update_security_question_action".equals(getIntent().getAction())) {
            ret = retVid;
        } else {
            if (retVid && !TextUtils.isEmpty(validateCode)
                    && validateCode.length() == 6) {
                ret = true;
            }
        }
        // ret decides the next button's state through styleButton.
        styleButton(nextButton, ret);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.verify_code_input:
            case R.id.id_input:
                keyboardView.dismissKeyboard();
                break;
            case R.id.send_verify_code: {

                // The countdown starts as soon as the button is clicked, before the request
                // returns, so the button stays disabled for 60 s even if the send fails.
                countDownTimer.start();
                //获取验证码
                String tranFlag = "";
                // Once a token from an earlier send exists, the request carries flag "1" and that
                // token; the first request sends "0" with an empty token.
                if(!TextUtils.isEmpty(validateCodeToken)) {
                    tranFlag  = "1";
                } else {
                    tranFlag = "0";
                }
                smsCodeTask = RequestFactory.createSendCodeRequest("", "10", tranFlag, validateCodeToken);
                // The activity is both the context and the callback, so the response comes back to
                // onTaskSuccess, where the token is stored.
                TaskExecutor.execute(this, smsCodeTask, this);
            }
            break;
            case R.id.go_on:
                submitVerification();
                break;
            case R.id.password_forget:
                Intent i = new Intent(this, IntelligentRobotActivity.class);
                Bundle extras = IntelligentRobotActivity.buildArguments(
                        "如何重置支付密码");
                i.putExtras(extras);
                startActivity(i);
                break;
        }
    }

    // 下一步
    private void submitVerification() {

        // 检查输入
        if (!"retrieve_psw_update_security_question_action".equals(action)) {
            // This also runs from the Done key, which skips the button state, so the checks are
            // repeated here using the cached fields. Without a token a toast asks for a code
            // first; a code that is not exactly 6 characters returns silently.
            if (TextUtils.isEmpty(validateCodeToken)) {
                ToastUtils.showToast(getString(R.string.get_validate_code_first));
                return;
            }
            if (TextUtils.isEmpty(validateCode) || validateCode.length() != 6) {
                return;
            }
        }

        if (UserSession.getInstance().hasPayPassword()) {
            // The password length is checked only for users who have a pay password, and a failure
            // gets no toast.
            if (TextUtils.isEmpty(encryptedPassword) || encryptedPassword.length() != 6) {
                return;
            }
        }

        // 身份证号
        if (UserSession.getInstance().isRealNameAuthenticated()) {
            // Full ID validation with a toast, stricter than the 15-character minimum that enabled
            // the button.
            if (!InputValidator.isValidIdCard(idCardNo)) {
                ToastUtils.showToast(getString(R.string.wrong_id_card_no_format));
                return;
            }
        }

        // 执行任务
        if (UserSession.getInstance().isRealNameAuthenticated()) {
            // A fixed locale keeps the upper-casing independent of the device language.
            idCardTask = RequestFactory.createIdCardRequest(UserSession.getInstance().realName, idCardNo.toUpperCase(Locale.ENGLISH), "");
            sendRequestWithMessage(idCardTask, this, getString(R.string.security_verifying));
        } else {
            if (UserSession.getInstance().hasPayPassword()) {
                securityTask = RequestFactory.createSecurityRequest(UserSession.getInstance().cardNo, encryptedPassword, "1");
                sendRequestWithMessage(securityTask, this, getString(R.string.security_verifying));
            } else {
                // This activity is not finished here, so Back from the editor returns to it.
                Intent intent = new Intent(this, SecurityQuestionEditActivity.class);
                intent.putExtra("validateCode", validateCode);
                intent.putExtra("validateCodeToken", validateCodeToken);
                intent.setAction(action);
                startActivity(intent);
            }

        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // A successful send-code response only stores the token, and that is what unlocks
        // submission in the SMS path.
        if (matchesRequest(smsCodeTask, response)) {
            if (response instanceof SendCodeResponse2) {
                SendCodeResponse2 taskResponse = (SendCodeResponse2) response;
                validateCodeToken = taskResponse.token;
            }

        } else if (matchesRequest(idCardTask, response)) {
            if (UserSession.getInstance().hasPayPassword()) {
                securityTask = RequestFactory.createSecurityRequest(UserSession.getInstance().cardNo, encryptedPassword, "1");
                sendRequestWithMessage(securityTask, this, getString(R.string.security_verifying));
            } else {
                Intent intent = new Intent(this, SecurityQuestionEditActivity.class);
                intent.putExtra("validateCode", validateCode);
                intent.putExtra("validateCodeToken", validateCodeToken);
                intent.setAction(action);
                startActivity(intent);
            }

        } else if (matchesRequest(securityTask, response)) {
            // Password step passed: the final step, which opens the question editor with the code
            // and token.
            Intent intent = new Intent(this, SecurityQuestionEditActivity.class);
            intent.putExtra("validateCode", validateCode);
            intent.putExtra("validateCodeToken", validateCodeToken);
            intent.setAction(action);
            startActivity(intent);
        }
    }

    @Override
    public void onTaskError(String info, BaseResponse response) {
        super.onTaskError(info, response);
        // Only a failed password check clears the keyboard, forcing the password to be re-entered;
        // the other failures keep all inputs.
        if (matchesRequest(securityTask, response)) {
            keyboardView.clear();
        }
    }

}
