/*
 * Lets the user set a new payment password, or reset an existing one, after confirming with an SMS
 * verification code. refreshData reads the intent's action and extras, builds the secure keyboard
 * whose watcher encrypts input into newPassword and rejects invalid entries, and at once requests
 * a code. Send-code replies store the token and start a 60-second countdown. The next button then
 * checks the password, token and code before sending either a reset or a set request. A success
 * reply of type PayFailResponse marks the session as having a payment password and finishes with
 * RESULT_OK. An SMS receiver registered in onCreate and unregistered in onDestroy fills in
 * incoming codes.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.crypto.PasswordEncryptor;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.PayFailResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse2;
import com.dalvonor.kuaiqian.task.TaskExecutor;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ScreenSecurityUtil;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.ValidateCodeView;

/**
 * 支付密码设置／修改页
 */
public class PayPwdSettingActivity extends BaseToolBarActivity
        implements View.OnClickListener, SMSReceiver.VerificationCodeListener, ValidateCodeView.ValidateCodeListener {
    private LinearLayout mainLayout;
    private LinearLayout passwordBoard;
    private CheckBox showPasswordCheckBox;
    private ImportantButton nextButton;
    private TextView validateTips;

    private LinearLayout validateCodeLayout;
    private ValidateCodeView validateCodeView;
    private ScrollView scrollView;

    /**
     * When false, the back key is swallowed so the user cannot leave. The value comes from the
     * key_enable_back extra and defaults to true.
     */
    private boolean enableBack = true;
    /**
     * Encrypted keypad entry, replaced with a blank value after a successful save.
     */
    String newPassword;
    /**
     * Token from the send-code reply, or from AppConfig when the server reports that a code was
     * already sent; it is null until then.
     */
    private String codeToken;
    /**
     * Sent with each code request: "0" before any code has gone out and "1" after one has.
     */
    private String codeSentState = "0";
    private RequestTask sendCodeRequest;
    /**
     * Set only for the reset_payment_pwd_action action, and used only to decide whether analytics
     * events are sent.
     */
    private boolean isResetPayPwd = false;
    EncryptionKeyboardView keyboard;
    private ApiRequest setPasswordTask;

    private String action;

    /**
     * Read from the key_old_password extra; in set mode it is overwritten with newPassword before
     * the request is built.
     */
    private String oldPassword;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_pay_pwd_setting;
    }

    /**
     * Starts the reset flow with back allowed; it uses startActivity, so the caller gets no result
     * back.
     */
    public static void startResetPassword(Activity activity, String oldPassword) {
        Intent intent = new Intent();
        intent.setClass(activity, PayPwdSettingActivity.class);
        intent.setAction("reset_password");
        intent.putExtra("key_enable_back", true);
        intent.putExtra("key_old_password", oldPassword);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity ,boolean enableBack) {
        // An empty action is not set on the intent, so refreshData treats the screen as a plain
        // set.
        launchWithAction(activity,enableBack,"");
    }

    public static void launchWithAction(Activity activity ,boolean enableBack,String action) {
        Intent intent = new Intent();
        intent.setClass(activity, PayPwdSettingActivity.class);
        intent.putExtra("key_enable_back", enableBack);
        if(!TextUtils.isEmpty(action)){
            intent.setAction(action);
        }
        // Request code 8080 lets the caller recognise the RESULT_OK or RESULT_CANCELED set by this
        // screen.
        activity.startActivityForResult(intent, 8080);
    }

    @Override
    public final void initViews() {
        scrollView = (ScrollView) findViewById(R.id.scroll_password_set);
        mainLayout = (LinearLayout) findViewById(R.id.mainId);
        passwordBoard = (LinearLayout) findViewById(R.id.passwordBoardLayout);
        showPasswordCheckBox = (CheckBox) findViewById(R.id.cb_show_pwd);
        validateCodeLayout = (LinearLayout) findViewById(R.id.ll_validate_code);
        validateCodeView = (ValidateCodeView) findViewById(R.id.validateView);
        validateTips = (TextView) findViewById(R.id.tv_validate_tips);
        nextButton = (ImportantButton) findViewById(R.id.nextButtonId);
        // The code view reports send clicks and code validity back to this activity.
        validateCodeView.listener = this;
    }

    @Override
    public final void initListeners() {
        showPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (keyboard != null) {
                    // Checking the box switches the keypad between showing its characters and
                    // masking them.
                    keyboard.setShowText(isChecked);
                }
            }
        });
        nextButton.setOnClickListener(this);
        validateCodeView.inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && keyboard != null) {
                    // Hides the secure keypad when the code field gains focus, so the two inputs
                    // do not overlap.
                    keyboard.dismissKeyboard();
                }
            }
        });
    }

    @Override
    public final void refreshData() {
        action = getIntent().getAction();
        oldPassword = getIntent().getStringExtra("key_old_password");
        // The reset_password action gives the screen a reset title; every other action, including
        // none, gives it the set title.
        if("reset_password".equals(action)){
            setTitleRes(R.string.settings_safe_reset_psw);
        }else{
            setTitleRes(R.string.settings_safe_set_psw);
        }
        enableBack = getIntent().getBooleanExtra("key_enable_back", true);
        // The no-title feature is requested through setFeatures only when back is allowed.
        if (enableBack) {
            setFeatures(Window.FEATURE_NO_TITLE);
        }

        keyboard = new EncryptionKeyboardView(this, null) {

            @Override
            public final TextWatcher createLastWatcher() {
                return new TextWatcher() {

                    @Override
                    public final void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public final void afterTextChanged(Editable s) {
                        PayPwdSettingActivity.this.newPassword = PasswordEncryptor.encrypt(ClientInfo.getEncryptionKey(), getContent());
                        final String stringCheck = s.toString();
                        // An empty edit, such as after clear(), skips validation and only updates
                        // the button. A non-empty entry that fails isValidPayPassword is rejected.
                        if (stringCheck != null && !"".equals(stringCheck)
                                && !InputValidator.isValidPayPassword(PayPwdSettingActivity.this.newPassword)) {
                            // 密码不符合校验规则。
                            Runnable updateUI = new Runnable() {
                                @Override
                                public final void run() {
                                    ToastUtils.showLong(R.string.setting_pay_password_error);
                                    PayPwdSettingActivity.this.keyboard.clear();
                                    PayPwdSettingActivity.this.newPassword = "";
                                }
                            };
                            // Posting defers the clear until the current text callback has
                            // returned, since clearing inside afterTextChanged would change the
                            // text while the watcher is still running.
                            PayPwdSettingActivity.this.keyboard.post(updateUI);
                        } else {
                            PayPwdSettingActivity.this.updateNextButton();
                        }
                    }
                };
            }

            @Override
            public final ScrollView getScrollView() {
                return PayPwdSettingActivity.this.scrollView;
            }

            @Override
            public final ViewGroup getParentViewGroup() {
                return PayPwdSettingActivity.this.passwordBoard;
            }

            @Override
            public final View getRootView() {
                return PayPwdSettingActivity.this.mainLayout;
            }
        };
        passwordBoard.addView(keyboard);
        String action = getIntent().getAction();
        // This check only marks the reset-payment variant and shows its extra section; it does not
        // change which request is sent.
        if ("reset_payment_pwd_action".equals(action)) {
            findViewById(R.id.sl_reset_pay_pwd).setVisibility(View.VISIBLE);
            isResetPayPwd = true;
        }
        // A code is requested as soon as the screen loads, before the user has typed anything.
        requestValidateCode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hijackCheckEnabled = true;
        if (ScreenSecurityUtil.shouldPreventScreenshot(this.getApplication())) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        smsReceiver = new SMSReceiver(this);
        // Registered here and unregistered in onDestroy, so codes arrive only while the activity
        // exists.
        registerReceiver(smsReceiver, smsReceiver.filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboard != null) {
            keyboard.dismissKeyboard();
        }
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    protected final void onHomePressed() {
        super.onHomePressed();
        if (keyboard != null) {
            keyboard.dismissKeyboard();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so with back disabled the screen cannot be closed this
        // way.
        if (keyCode == KeyEvent.KEYCODE_BACK && !enableBack) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onClick(View v) {
        boolean verified = false;
        switch (v.getId()) {
            case R.id.nextButtonId:
                // For example, an empty or five-character entry gives the pay_pwd_tips toast, and
                // six characters that fail isValidPayPassword clear the keypad. A valid password
                // without a token asks for a code first, and a code of other than six characters
                // asks the user to enter it. Only when every check passes does verified become
                // true.
                if (!InputValidator.isEmpty(newPassword) && newPassword.length() == 6) {// 密码校验符合要求
                    if (!InputValidator.isValidPayPassword(newPassword)) {
                        // 密码不符合校验规则。
                        Runnable updateUI = new Runnable() {
                            @Override
                            public final void run() {
                                ToastUtils.show(R.string.setting_pay_password_error);
                                keyboard.clear();
                                newPassword = "";
                            }
                        };
                        keyboard.post(updateUI);
                    } else {// 密码符合校验
                        if (codeToken == null) {
                            ToastUtils.show(getString(R.string.get_validate_code_first));
                        } else {
                            String validateCode = validateCodeView.getCode();
                            if (!TextUtils.isEmpty(validateCode) && validateCode.length() == 6) {
                                verified = true;
                            } else {
                                ToastUtils.show(getString(R.string.entry_verification_code));
                            }
                        }
                    }

                } else {
                    ToastUtils.show(R.string.pay_pwd_tips);
                }
                if (verified) {
                    // Catches an empty-string token, which the earlier null test lets through.
                    if (TextUtils.isEmpty(codeToken)) {
                        ToastUtils.showLong(getString(R.string.get_validate_code_first));
                        return;
                    }
                    if (isResetPayPwd){
                        lib.analytics.EventTracker.onEvent(PayPwdSettingActivity.this, "Zhifumima_yanzm_queren");
                    }
                    String modifyChannel;
                    // In set mode the channel is "3" when the session already has a payment
                    // password and "2" otherwise, and oldPassword takes the new value. Reset mode
                    // always uses "5".
                    if(!"reset_password".equals(action)){
                        modifyChannel = UserSession.getInstance().hasPayPassword() ? "3" : "2";
                        oldPassword = newPassword;
                    }else{
                        modifyChannel = "5";
                    }

                    // 密码校验成功
                    UserSession.getInstance();
                    String password = newPassword;
                    String validateCode = validateCodeView.getCode();
                    String token = codeToken;
                    if ("reset_password".equals(action)) {
                        // Reset sends both the old password from the intent and the new one; set
                        // sends only the new value, through oldPassword.
                        setPasswordTask = RequestFactory.resetPayPassword(oldPassword, true, "2", validateCode, token, modifyChannel, password);
                    } else {
                        setPasswordTask = RequestFactory.setPayPassword(oldPassword, "2", validateCode, token, modifyChannel);
                    }
                    sendRequestWithMessage(setPasswordTask, this, getString(R.string.set_password_request));

                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCodeReceived(String code) {
        // Puts an SMS-delivered code into the input field as if the user had typed it.
        validateCodeView.inputView.setText(code);
    }

    @Override
    public void onTaskError(String reqDesc, BaseResponse response) {
        // When the send-code request fails with the code-already-sent error, the screen acts as if
        // sending had succeeded. It reuses the token saved in AppConfig and restarts the countdown
        // instead of showing the error.
        if (matchesRequest(sendCodeRequest, response) && AppConfig.getCodeSentErrorCode().equals(response.getCode())) {
            dismissLoading();
            codeSentState = "1";
            codeToken = AppConfig.getSavedCodeToken();
            validateTips.setText(getString(R.string.sended_verif_code_hint, UserSession.getInstance().mobile));
            validateTips.setVisibility(View.VISIBLE);
            validateCodeView.listener = this;
            // 60 * 1000 = 60000 milliseconds, which gives a 60-second countdown.
            validateCodeView.totalMillis = 60 * 1000;
            validateCodeView.getCountDownTimer().start();
        } else{
            super.onTaskError(reqDesc, response);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (response instanceof SendCodeResponse2) {
            // 验证码发送完成
            codeSentState = "1";
            codeToken = ((SendCodeResponse2) response).token;
            // Saved so that a later code-already-sent error can reuse it.
            AppConfig.saveCodeToken(codeToken);
            validateTips.setText(getString(R.string.sended_verif_code_hint, UserSession.getInstance().mobile));
            validateTips.setVisibility(View.VISIBLE);
            validateCodeView.listener = this;
            validateCodeView.totalMillis = 60 * 1000;
            validateCodeView.getCountDownTimer().start();
        } else if (response instanceof PayFailResponse) {
            if (isResetPayPwd){
                lib.analytics.EventTracker.onEvent(PayPwdSettingActivity.this, "Zhifumima_chenggong");
            }
            // 密码设置成功
            ToastUtils.show(R.string.setting_success);
            // Records in the session that a payment password now exists, so later code requests
            // use type "6" and later saves use channel "3".
            UserSession.getInstance().payPasswordSet = "true";
            setResult(RESULT_OK);
            // Replaces the encrypted password with a blank value before the screen closes.
            newPassword = AppConfig.getBlankValue();
            finish();
        }
    }

    @Override
    public final void onSendClicked() {
        if (isResetPayPwd){
            lib.analytics.EventTracker.onEvent(PayPwdSettingActivity.this, "Zhifumima_chongfayanzm");
        }
        // Hides the old sent-to hint until the new request replies.
        validateTips.setVisibility(View.GONE);
        requestValidateCode();
    }

    @Override
    public final void onCodeValidChanged(boolean isValid) {
        // A change in code validity re-evaluates the next button along with the password.
        updateNextButton();
    }

    private SMSReceiver smsReceiver = null;

    /**
     * 验证码发送
     */
    private void requestValidateCode() {
        // The code type is "6" if the user has a payment password and "5" otherwise; codeSentState
        // and codeToken carry over from any earlier send.
        sendCodeRequest = RequestFactory.sendValidateCode("", UserSession.getInstance().hasPayPassword() ? "6" : "5", codeSentState, codeToken);
        TaskExecutor.execute(this, sendCodeRequest, this);
    }

    private void updateNextButton() {
        // For example, a six-character password with any non-empty code enables the button; the
        // six-character length of the code is enforced only on click.
        boolean nextAvaliable = InputValidator.isNotEmpty(newPassword)
                && newPassword.length() == 6
                && InputValidator.isNotEmpty(validateCodeView.getCode());
        styleButton(nextButton, nextAvaliable);
    }
}
