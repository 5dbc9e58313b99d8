/*
 * Final step of adding or rebinding a bank card. The user enters an SMS verification code and, in
 * some flows, a six-digit payment password on a custom encrypted keyboard, then sends a bind
 * request. The mode depends on businessType and totalStep. When businessType is not 5 and
 * totalStep is at most 3, only the code is needed. Otherwise the password board is shown, and both
 * inputs decide whether submit is enabled. The shared token comes from the extras or from an
 * SMS-code response, is required to submit, and is cleared after each bind response. onTaskSuccess
 * then finishes, returns card data, or opens BindingBankCardFourthActivity.
 */
package com.dalvonor.kuaiqian.ui.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.app.AppConfig;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.config.store.ConfigManager;
import com.dalvonor.kuaiqian.crypto.PasswordEncryptor;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.bindCardErrorResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.coupon.helper.AmountInputFormatter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.StepLayout;
import com.dalvonor.kuaiqian.widget.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import lib.analytics.EventTracker;

public class BindBankCardThirdActivity extends BaseActivity implements View.OnClickListener,
        SMSReceiver.VerificationCodeListener, ValidateCodeView.ValidateCodeListener {

    private TextView titleView;
    private Button rightButton;
    private ImageView leftButton;
    private TextView phoneNumView;

    private ImportantButton submitButton;

    /**
     * Receives this activity as its listener in initViews. It reports code validity through
     * onCodeValidChanged and resend taps through onSendClicked.
     */
    private ValidateCodeView validateCodeView;
    /**
     * Registered in initViews and unregistered in onDestroy. Auto-filled codes arrive through
     * onCodeReceived.
     */
    private SMSReceiver smsReceiver = null;

    private BankInfo2 bankInfo;
    private String cardNo, bankCode, bankCardType;
    private int sourceType;
    /**
     * Holds the PasswordEncryptor output for the keyboard content, not the typed digits. It is
     * reset to empty when the entry fails InputValidator.isValidPassword.
     */
    private String payPassword;//支付密码;
    /**
     * Needed to submit: onClick refuses an empty token. It is replaced by each SMS-code response
     * and cleared after every bind response, success or failure, so a new code must then be
     * requested.
     */
    private String token = "";
    private boolean rebind;
    private LinearLayout passwordBoardLayout;
    /**
     * Created in refreshData rather than initViews. initListeners dereferences it, so refreshData
     * must run first.
     */
    EncryptionKeyboardView keyboardView;
    /**
     * Comma-separated list read from ConfigManager. onTaskError rereads it before matching.
     */
    private String errorCodes = "";
    /**
     * Toggled by the show_psw icon. The keyboard's setShowText receives the inverse of this flag.
     */
    private boolean passwordVisible = false; //默认隐藏
    private RelativeLayout mainLayout;
    private ImageView showPswIcon;
    private TextView tipsTitleView, viewPswView;
    private TextView tipTextView, maskedPhoneView;
    /**
     * Kept so that isResponseOf can tell the bind response from the SMS-code response in the
     * shared task callbacks.
     */
    private ApiRequest bindRequest, bindCheckRequest;
    private StepLayout stepLayout;
    private String title;
    /**
     * Passed straight to stepLayout.setSteps. totalStep above 3 also switches the screen into the
     * password mode.
     */
    private int totalStep, currentStep;
    private int businessType;

    /**
     * Builds the bind request from the card fields, the entered code, the current token, the
     * literal "2" and payPassword, then executes it. In code-only mode payPassword may still be
     * null, because no keyboard watcher has fired. The result comes back through onTaskSuccess or
     * onTaskError.
     */
    private void showHijackWarning() {
        bindRequest = RequestFactory.createBindCardRequest(cardNo, bankCode, bankCardType,
                validateCodeView.getCode(), token, "2", payPassword);
        executeRequest(bindRequest, this);
    }

    /**
     * Password-mode gate for the submit button. The result is true only when payPassword is
     * non-empty and exactly 6 characters long and a code has been entered. It is passed to
     * styleButton. Called from onCodeValidChanged and from the keyboard watcher, so either input
     * can enable or disable submit.
     */
    private void cancelHijackCheck() {

        boolean tag = InputValidator.isNotEmpty(payPassword) && payPassword.length() == 6 &&
                InputValidator.isNotEmpty(validateCodeView.getCode());
        styleButton(submitButton, tag);
    }

    @Override
    public final void onCodeReceived(String code) {
        validateCodeView.setText(code);
    }

    @Override
    public final void onCodeValidChanged(boolean isvalid) {
        // In code-only mode the button follows the view's own validity flag. In password mode the
        // combined password-and-code check decides instead.
        if (businessType != 5 && totalStep <= 3) {
            if (isvalid)
                submitButton.setEnabled(true);
            else submitButton.setEnabled(false);
        } else {
            cancelHijackCheck();
        }
    }

    @Override
    public final void initViews() {
        titleView = (TextView) findViewById(R.id.centerTitleId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        phoneNumView = (TextView) findViewById(R.id.tv_phone_num);

        submitButton = (ImportantButton) findViewById(R.id.submit);
        smsReceiver = new SMSReceiver(this);
        // Pairs with the unregister in onDestroy. Without it, codes arriving by SMS would not fill
        // validateCodeView.
        registerReceiver(smsReceiver, smsReceiver.filter);

        validateCodeView = (ValidateCodeView) findViewById(R.id.validateView);
        validateCodeView.listener = this;
        // Set before initTimer, which runs on the next line, so the timer is built with a
        // 59-second countdown.
        validateCodeView.countDownMillis = 59000;
        validateCodeView.initTimer();
        errorCodes = ConfigManager.getString("bindCardErrorCodesForAlert");
        mainLayout = (RelativeLayout) findViewById(R.id.mainId);
        showPswIcon = (ImageView) findViewById(R.id.show_psw);
        passwordBoardLayout = (LinearLayout) findViewById(R.id.passwordBoardLayout);
        mainLayout = (RelativeLayout) findViewById(R.id.mainId);
        showPswIcon = (ImageView) findViewById(R.id.show_psw);
        tipsTitleView = (TextView) findViewById(R.id.tips_title);
        viewPswView = (TextView) findViewById(R.id.view_psw);
        tipTextView = (TextView) findViewById(R.id.tv_tip1);
        maskedPhoneView = (TextView) findViewById(R.id.tv_phone_num2);
        stepLayout = (StepLayout) findViewById(R.id.imageline);
    }

    @Override
    public final void initListeners() {
        leftButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        passwordBoardLayout.setOnClickListener(this);
        keyboardView.setOnClickListener(this);
        showPswIcon.setOnClickListener(this);
        // Gaining focus in the code field hides the encrypted keyboard, so the two inputs never
        // show together.
        validateCodeView.inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyboardView.dismissKeyboard();
                }
            }
        });
    }

    @Override
    public final void refreshData() {
        titleView.setText(getString(R.string.add_bank_card));
        rightButton.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            sourceType = bundle.getInt("fromer");
            bankInfo = (BankInfo2) bundle.getSerializable("mBankInfo");
            businessType = bundle.getInt("businessType");
            title = bundle.getString("title");
            totalStep = bundle.getInt("totalStep");
            currentStep = bundle.getInt("currentstep");
            rebind = bundle.getBoolean("rebind", false);
            phoneNumView.setText(getString(R.string.code_title) + DialogUtils.maskPhone(bankInfo.phone));
            cardNo = bankInfo.cardNo;
            bankCode = bankInfo.bankCode;
            bankCardType = bankInfo.bankCardType;
            token = bundle.getString("token");
        }
        //重新绑卡的话用户不能填写支付密码
        if (businessType == 4) {
            titleView.setText(getString(R.string.revise_bank_card));
        } else {
            // Code-only mode keeps the layout's defaults. Password mode shows the board, the eye
            // toggle and the tips, and swaps which phone-number view is visible. An empty extra
            // title falls back to the add-card string.
            if (businessType != 5 && totalStep <= 3) {
            } else {
                showPswIcon.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                } else {
                    titleView.setText(getString(R.string.add_bank_card));
                }
                showPswIcon.setImageResource(passwordVisible ? R.drawable.ic_checkbox_on : R.drawable.ic_checkbox_off);
                passwordBoardLayout.setVisibility(View.VISIBLE);
                tipsTitleView.setVisibility(View.VISIBLE);
                viewPswView.setVisibility(View.VISIBLE);
                tipTextView.setVisibility(View.GONE);
                maskedPhoneView.setVisibility(View.GONE);
                phoneNumView.setVisibility(View.VISIBLE);
            }
        }
        maskedPhoneView.setText(DialogUtils.maskPhone(bankInfo.phone));

        stepLayout.setSteps(totalStep, currentStep);
        // Anonymous subclass that places the keyboard inside passwordBoardLayout and treats
        // mainLayout as its root. It supplies no scroll view.
        keyboardView = new EncryptionKeyboardView(BindBankCardThirdActivity.this, null) {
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
                return new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Re-encrypts the whole content on every edit, so payPassword always
                        // matches the current input, including an empty one.
                        payPassword = PasswordEncryptor.encrypt(ClientInfo.getEncryptKey(), getContent());
                        if (s.toString() != null && !"".equals(s.toString())) {
                            if (!InputValidator.isValidPassword(getContent())) {
                                // Posted rather than run inline, so clearing the keyboard happens
                                // after this watcher callback returns instead of editing text
                                // while the callback is still in progress.
                                Runnable showToastRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showError(R.string.setting_pay_password_error);
                                        keyboardView.clear();
                                        payPassword = "";
                                    }
                                };
                                keyboardView.post(showToastRunnable);
                                return;
                            }
                        }
                        // Only password mode re-checks the submit button here. In code-only mode
                        // the password has no effect on it.
                        if (businessType != 5 && totalStep <= 3) {
                        } else {
                            cancelHijackCheck();
                        }
                    }
                };
            }
        };
        passwordBoardLayout.addView(keyboardView);
    }

    @Override
    public final void onSendClicked() {
        if ("shortcut".equals(getIntent().getAction())) {
            EventTracker.trackEvent(this, "guanlianka_chongfayanzhengma");
        }

        if (25 == sourceType) {
            EventTracker.trackEvent(this, "wangjizhifumima_chongfayanzm");
        } else {
            EventTracker.trackEvent(this, "bangka_yanzhengma");
        }

        // Flag is "0" when no token is held yet and "1" when an earlier token is sent along. The
        // response stores a new token in onTaskSuccess.
        String oldFlag = TextUtils.isEmpty(token) ? "0" : "1";
        bindCheckRequest = RequestFactory.createSmsCodeRequest(bankInfo, "2",
                oldFlag, token);

        executeRequest(bindCheckRequest, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. 8085 resends the bind request with the current inputs. 8091
        // comes from BindingBankCardFourthActivity, started in onTaskSuccess, and, like 8104,
        // passes RESULT_OK up and closes this screen.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 8085) {
                showHijackWarning();
            } else if (requestCode == 8091) {
                setResult(Activity.RESULT_OK);
                finish();
            } else if (requestCode == 8104 && resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        boolean tag;
        switch (v.getId()) {
            // Returns result code 8086 with the current token, so the previous screen receives it.
            // onKeyDown repeats this for the back key.
            case R.id.leftButtonId://点击返回回到Second页面
                Intent intent = new Intent(this, BindBankCardSecondActivity.class);
                intent.putExtra("token", token);
                setResult(8086, intent);
                finish();
                break;
            case R.id.submit:
                if ("shortcut".equals(getIntent().getAction())) {
                    EventTracker.trackEvent(this, "guanlianka_yanzhengma");
                }

                if (25 == sourceType) {
                    EventTracker.trackEvent(this, "wangjizhifumima_xinzhifumima_queren");
                }

                // The code must be exactly 6 characters. For example, a 5-digit entry shows the
                // error toast and sends nothing.
                if (TextUtils.isEmpty(validateCodeView.getCode()) || validateCodeView.getCode() == null || validateCodeView.getCode().length() != 6) {
                    ToastUtils.showError(getString(R.string.entry_verification_code));
                    return;
                }

                if (TextUtils.isEmpty(token)) {
                    ToastUtils.showError("请先获取验证码");
                    return;
                }

                // Code-only mode submits at once. Password mode first rejects a payPassword that
                // is empty or not 6 characters long.
                if (businessType != 5 && totalStep <= 3) {
                    if (totalStep <= 3) {
                        showHijackWarning();
                    }
                } else {
                    tag = true;
                    if (TextUtils.isEmpty(payPassword) || payPassword == null ||
                            payPassword.length() != 6) {
                        ToastUtils.showError("支付密码格式不正确");
                        tag = false;
                    }
                    if (tag) {
                        showHijackWarning();
                    }
                }
                break;
            case R.id.show_psw:
                // Updates the flag and the checkbox icon together, then passes the inverse to the
                // keyboard.
                passwordVisible = !passwordVisible;
                showPswIcon.setImageResource(passwordVisible ? R.drawable.ic_checkbox_on : R.drawable.ic_checkbox_off);
                keyboardView.setShowText(!passwordVisible);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindbankthird);
        // Order matters: refreshData creates keyboardView and reads the extras before
        // initListeners attaches listeners to it.
        initViews();
        refreshData();
        initListeners();
        // The countdown starts as soon as the screen opens, without waiting for a resend tap.
        validateCodeView.startCountDown();
        // Only when password mode has made the board visible is the formatter attached and the
        // keyboard auto-opened.
        if (passwordBoardLayout.getVisibility() == View.VISIBLE) {
            AmountInputFormatter.attach(keyboardView);
            // Created on the main thread, so handleMessage runs there even though the message is
            // sent from the worker thread below.
            final Handler uiHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            // The isShowing check prevents a second show if the keyboard is
                            // already open when the 100 ms delay ends.
                            if (keyboardView != null && !keyboardView.keyboardWindow.isShowing()) {
                                keyboardView.show();
                            }
                            break;
                    }
                }
            };
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The thread only queues the message. The 100 ms delay is counted by the
                    // Handler on the main thread.
                    uiHandler.sendEmptyMessageDelayed(0, 100);
                }
            });
            thread.start();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the keyboard window before the activity goes away.
        if (keyboardView != null) {
            keyboardView.dismissKeyboard();
        }

        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Repeat events are ignored, so holding back sends a single 8086 result with the token.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            Intent intent = new Intent(this, BindBankCardSecondActivity.class);
            intent.putExtra("token", token);
            setResult(8086, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so any code typed before leaving the screen
        // is discarded.
        validateCodeView.clearInput();
    }

    @Override
    public void onTaskError(String url, BaseResponse response) {
        super.onTaskError(url, response);
        // Only bind failures are handled here. Clearing the token forces a new SMS code before the
        // next submit.
        if (isResponseOf(bindRequest, response)) {
            token = "";
            // For error code "LG", the config list is reread and split on commas. A dialog with
            // the server message is built for each "LG" entry found, so a list such as "AB,LG"
            // gives one dialog and no match gives none.
            if (response.getErrorCode().equals("LG")) {
                final String[] s1;
                errorCodes = ConfigManager.getString("bindCardErrorCodesForAlert");
                s1 = errorCodes.split("\\,");
                for (int i = 0; i < s1.length; i++) {
                    if ("LG".equals(s1[i])) {
                        new CommonDialog.Builder(BindBankCardThirdActivity.this)
                                .setMessage(response.message)
                                .setConfirmText(R.string.text_known);
                        CommonDialog.Builder.create().show();
                    }
                }
            }
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // An SMS-code response stores the returned token and restarts the resend countdown. This
        // only happens when it is a bindCardErrorResponse.
        if (isResponseOf(bindCheckRequest, response)) {
            if (response instanceof bindCardErrorResponse) {
                token = ((bindCardErrorResponse) response).token;
                validateCodeView.startCountDown();
            }
        } else if (isResponseOf(bindRequest, response)) {
            if (25 == sourceType) {
                EventTracker.trackEvent(this, "wangjizhifumima_chenggong");
            }
            token = "";
            // Example: businessType 4 with totalStep 3 takes the first inner branch. businessType
            // 5, or any totalStep above 3, takes the second. Both return RESULT_OK and finish.
            if (businessType == 4 || businessType == 5 || totalStep > 3) {
                //重绑或签约
                if (businessType != 5 && totalStep <= 3) {
                    //重绑
                    setResult(RESULT_OK);
                    ToastUtils.showSuccess("修改成功");
                    finish();
                } else {
                    setResult(RESULT_OK);
                    ToastUtils.showSuccess("支付密码设置成功");
                    finish();
                }
            } else {
                //绑卡
                if (rebind) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bankInfo.userId = AppConfig.getUserId();
                    bankInfo.bindUserId = AppConfig.getUserId();
                    bundle.putSerializable("bankInfo", bankInfo);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // Only businessType 1 combined with sourceType 3 continues to the completion
                    // screen. Its RESULT_OK comes back as request 8091. The shortcut action is
                    // forwarded so that screen tracks the matching event.
                    if (businessType == 1 && sourceType == 3) {
                        Intent intent = new Intent(this, BindingBankCardFourthActivity.class);
                        intent.putExtra("fromer", sourceType);
                        if (bankInfo != null)
                            intent.putExtra("intent_card_type", bankInfo.cardType);
                        if ("shortcut".equals(getIntent().getAction())) {//从桌面简易绑卡流程进入界面
                            intent.setAction("shortcut");
                        }
                        startActivityForResult(intent, 8091);
                    } else {
                        // sourceType 23 finishes without calling setResult. Every other source
                        // gets RESULT_OK.
                        if (sourceType == 23) {
                            finish();
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                }
            }
        }
    }
}
