/*
 * Sets or resets the payment password by sending signed requests itself: an M293 request for a
 * verification code and an M071 request for the password. initData builds the encrypted keyboard
 * and asks for the first code. Each code reply stores a token, sets resendFlag and starts a
 * 60-second countdown, while an SMS receiver registered in onCreate can fill the code in. The next
 * button checks password and code, then sends M071, and its success reply marks the session, sets
 * RESULT_OK and finishes. password, token and resendFlag are the state shared across these
 * callbacks.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.core.SecureWindow;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM071;
import com.dalvonor.kuaiqian.framework.business.util.PasswordChecker;
import com.dalvonor.kuaiqian.framework.core.ActivityStack;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;

public class PayPwdSettingActivity extends BaseToolBarActivity implements View.OnClickListener, SMSReceiver.SmsCallback, ValidateCodeView.ValidateCodeListener {

    private ScrollView scrollView;
    private ValidateCodeView validateCodeView;
    private LinearLayout keyboardLayout;
    private LinearLayout mainLayout;
    private ImportantButton nextButton;
    private CheckBox showPwdCheckBox;
    private LinearLayout validateCodeLayout;
    private TextView validateTipsView;
    /**
     * Cleared by the key_enable_back extra (start passes false); then no back icon is set and
     * onKeyDown swallows the back key.
     */
    private boolean enableBack = true;

    private SignedRequest codeRequest;
    private SignedRequest passwordRequest;
    /**
     * Null until the first M293 reply or accepted error; onClick refuses to submit without it.
     */
    private String token; // 全局的 requestToken
    /**
     * Taken from the key_old_password extra; in a plain set it is overwritten with the new
     * password before M071 is built.
     */
    private String oldPassword;
    /**
     * Sent as the resend flag: "0" for the first code request, "1" once any code reply has
     * arrived.
     */
    private String resendFlag = "0";
    private String action;
    private boolean trackEnabled = false;//是否上报埋点
    private SMSReceiver smsReceiver = null;

    EncryptionKeyboardView keyboardView;
    /**
     * Plain text of the keyboard, refreshed on every change; it must be six characters before
     * submit.
     */
    String password;

    /**
     * caller requestCode 8080:设置支付密码，并返回给调用者
     */
    public static void start(Activity activity) {
        // Opens the screen with back disabled and request code 8080, so the caller gets the
        // outcome in its activity result under 8080.
        Intent intent = new Intent();
        intent.setClass(activity, PayPwdSettingActivity.class);
        intent.putExtra("key_enable_back", false);
        if (!TextUtils.isEmpty(""))
            intent.setAction("");
        activity.startActivityForResult(intent, 8080);
    }

    private void requestValidateCode() {
        // Type "6" is sent when the user already has a pay password, else "5"; token is null on
        // the first request and the stored one afterwards.
        codeRequest = AppRequestInit.initM293("", UserSession.getInstance().hasPayPassword() ? "6" : "5", resendFlag, token);
        sendRequest(codeRequest, this);
    }

    private void updateNextButton() {
        // Styled as enabled only with exactly six password characters and any non-empty code; for
        // example "12345" with a code keeps it off. The code's own length is checked again on
        // click.
        boolean enabled = StringUtil.isNotEmpty(password) && password.length() == 6
                && StringUtil.isNotEmpty(validateCodeView.getCode());
        styleTextView(nextButton, enabled);
    }

    @Override
    public void initView() {
        scrollView = (ScrollView) findViewById(R.id.scroll_password_set);
        mainLayout = (LinearLayout) findViewById(R.id.mainId);
        keyboardLayout = (LinearLayout) findViewById(R.id.passwordBoardLayout);
        showPwdCheckBox = (CheckBox) findViewById(R.id.cb_show_pwd);
        validateCodeLayout = (LinearLayout) findViewById(R.id.ll_validate_code);
        validateCodeView = (ValidateCodeView) findViewById(R.id.validateView);
        validateTipsView = (TextView) findViewById(R.id.tv_validate_tips);
        nextButton = (ImportantButton) findViewById(R.id.nextButtonId);
        // Registers this activity for onHasCodeChanged and onSendClick from the code view.
        validateCodeView.listener = this;
    }

    @Override
    public void initListener() {
        showPwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (keyboardView != null)
                    keyboardView.setPasswordMode(isChecked);
            }
        });
        nextButton.setOnClickListener(this);
        // Gaining focus on the code field dismisses the encrypted keyboard so only one input is in
        // use.
        validateCodeView.codeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && keyboardView != null)
                    keyboardView.dismissKeyboard();
            }
        });
    }

    @Override
    public void initData() {
        // Two actions matter: "reset_password" changes the title and the M071 form in onClick,
        // while "reset_payment_pwd_action" (checked below) shows an extra section and turns on
        // tracking.
        action = getIntent().getAction();
        oldPassword = getIntent().getStringExtra("key_old_password");
        if ("reset_password".equals(action)) {
            setTitleRes(R.string.settings_safe_reset_psw);
        } else {
            setTitleRes(R.string.settings_safe_set_psw);
        }
        enableBack = getIntent().getBooleanExtra("key_enable_back", true);
        if (enableBack) {
            setBackIcon(1);
        }

        // Built here, after initView, because its overrides hand back scrollView, mainLayout and
        // keyboardLayout found there.
        keyboardView = new EncryptionKeyboardView(this, null) {
            @Override
            public TextWatcher createPrimaryWatcher() {
                return new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        PayPwdSettingActivity.this.password = getPlainContent();
                        // A non-empty entry that fails the sequential check is cleared; the clear
                        // is posted so it runs after this watcher call returns rather than editing
                        // the text inside it.
                        if (s.toString() != null && !"".equals(s.toString())
                                && !PasswordChecker.isNotSequential(PayPwdSettingActivity.this.password)) {
                            Runnable r = new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLongToast(R.string.setting_pay_password_error);
                                    PayPwdSettingActivity.this.keyboardView.clearContent();
                                    PayPwdSettingActivity.this.password = "";
                                }
                            };
                            PayPwdSettingActivity.this.keyboardView.post(r);
                        } else {
                            // Only accepted input refreshes the next button.
                            updateNextButton();
                        }
                    }
                };
            }

            @Override
            public ScrollView getScrollView() {
                return PayPwdSettingActivity.this.scrollView;
            }

            @Override
            public View getRootView() {
                return PayPwdSettingActivity.this.mainLayout;
            }

            @Override
            public ViewGroup getParentViewGroup() {
                return PayPwdSettingActivity.this.keyboardLayout;
            }
        };
        keyboardLayout.addView(keyboardView);

        if ("reset_payment_pwd_action".equals(getIntent().getAction())) {
            findViewById(R.id.sl_reset_pay_pwd).setVisibility(View.VISIBLE);
            this.trackEnabled = true;
        }
        // Requests the first code as soon as the screen is set up.
        requestValidateCode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Secure flag and SMS receiver are set up here; the receiver is unregistered in onDestroy,
        // so the two stay paired.
        SecureWindow.setSecureFlag(this);
        ActivityStack.add(this);
        smsReceiver = new SMSReceiver(this);
        registerReceiver(smsReceiver, smsReceiver.intentFilter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd_setting;
    }

    @Override
    public void onClick(View v) {
        // inputValid is true only when every check below passes. Any failure shows a toast and sends
        // nothing.
        boolean inputValid = false;
        switch (v.getId()) {
            case R.id.nextButtonId:
                if (!StringUtil.isEmpty(password) && password.length() == 6) {
                    if (!PasswordChecker.isNotSequential(password)) {
                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(R.string.setting_pay_password_error);
                                keyboardView.clearContent();
                                password = "";
                            }
                        };
                        keyboardView.post(r);
                    } else if (token == null) {
                        ToastUtil.showShortToast(getString(R.string.get_validate_code_first));
                    } else {
                        String smsCode = validateCodeView.getCode();
                        if (TextUtils.isEmpty(smsCode) || smsCode.length() != 6) { // 验证码再验证一次
                            ToastUtil.showShortToast(getString(R.string.entry_verification_code));
                        } else {
                            inputValid = true;
                        }
                    }
                } else {
                    ToastUtil.showShortToast(R.string.pay_pwd_tips);
                }

                if (inputValid) {
                    // The null check above lets an empty token through; this catches it before
                    // anything is sent.
                    if (TextUtils.isEmpty(token)) {
                        ToastUtil.showLongToast(getString(R.string.get_validate_code_first));
                        return;
                    }
                    if (this.trackEnabled) {
                        StatAgent.onEvent(this, "Zhifumima_yanzm_queren");
                    }
                    String to;
                    // Plain set: target "3" if a pay password already exists, else "2", and
                    // oldPassword takes the new password because initM071's first argument then
                    // carries it. Reset: target "5", the old password from the intent, and the new
                    // one passed separately. For example a first-time user with no action gets
                    // "2".
                    if (!"reset_password".equals(action)) {
                        to = UserSession.getInstance().hasPayPassword() ? "3" : "2";
                        oldPassword = password;
                    } else {
                        to = "5";
                    }
                    UserSession.getInstance();
                    String newPassword = password;
                    String code = validateCodeView.getCode();
                    String requestToken = this.token;
                    if ("reset_password".equals(action)) {
                        passwordRequest = AppRequestInit.initM071(oldPassword, "2", code, requestToken, to, newPassword);
                    } else {
                        passwordRequest = AppRequestInit.initM071(oldPassword, "2", code, requestToken, to);

                    }
                    sendRequest(passwordRequest, this, getString(R.string.set_password_request));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports cancellation to a caller that started this screen for a result.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void hideInputMethod() {
        super.hideInputMethod();
        if (keyboardView != null)
            keyboardView.dismissKeyboard();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so with enableBack false the hardware back key
        // does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && !enableBack) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(String errorMsg, BaseResponse basicResponse) {
        if (isSameRequest(codeRequest, basicResponse)) {
            // This error on a code request counts as a sent code when it carries a non-empty
            // token: the same steps as a successful M293 reply run, and the return skips the base
            // error handling. resendFlag becomes "1" even when no token comes back.
            if ("C01P02Z".equals(basicResponse.getResponseCode())) {
                onAttachedLoad();
                this.resendFlag = "1";
                if (basicResponse instanceof ResponseM293) {
                    String newToken = ((ResponseM293) basicResponse).getToken();
                    if (StringUtil.isNotEmpty(newToken)) {
                        this.token = newToken;
                        validateTipsView.setText(getString(R.string.sended_verif_code_hint, UserSession.getInstance().extra));
                        validateTipsView.setVisibility(View.VISIBLE);
                        validateCodeView.listener = this;
                        validateCodeView.totalMillis = 60000;
                        validateCodeView.startCountDown();
                        return;
                    }
                }
            }
        }
        // Every other error, including this code without a token, goes to the base handler.
        super.onError(errorMsg, basicResponse);
    }

    @Override
    public void onResponse(BaseResponse basicResponse) {
        super.onResponse(basicResponse);
        if (basicResponse instanceof ResponseM293) {
            // Any code reply marks later requests as resends and replaces the token; the tip names
            // UserSession's extra and the countdown runs 60000 ms, that is 60 seconds.
            this.resendFlag = "1";
            this.token = ((ResponseM293) basicResponse).getToken();
            validateTipsView.setText(getString(R.string.sended_verif_code_hint, UserSession.getInstance().extra));
            validateTipsView.setVisibility(View.VISIBLE);
            validateCodeView.listener = this;
            validateCodeView.totalMillis = 60000;
            validateCodeView.startCountDown();
        } else if (basicResponse instanceof ResponseM071) {
            if (this.trackEnabled) {
                StatAgent.onEvent(this, "Zhifumima_chenggong");
            }
            ToastUtil.showShortToast(R.string.setting_success);
            UserSession.getInstance().enabled = "true";
            this.setResult(RESULT_OK);
            password = AppSettings.getEmptyValue();
            this.finish(); //设置支付密码成功
        }
    }

    @Override
    public void onCodeReceived(String smsCode) {
        // A code delivered by SMS is written straight into the code field, as if typed.
        validateCodeView.codeEditText.setText(smsCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardView != null)
            keyboardView.dismissKeyboard();
        if (smsReceiver != null)
            unregisterReceiver(smsReceiver);
    }

    @Override
    public void onHasCodeChanged(boolean isBlocked) {
        // The blocked flag is ignored; the button state is recomputed from password and code.
        updateNextButton();
    }

    @Override
    public void onSendClick() {
        if (trackEnabled) {
            StatAgent.onEvent(this, "Zhifumima_chongfayanzm");
        }
        // Hides the sent notice until the next code reply shows it again with a new countdown.
        validateTipsView.setVisibility(View.GONE);
        requestValidateCode();
    }
}
