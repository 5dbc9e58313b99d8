/*
 * Lets the user set a new login password after entering a one-time SMS code, in one of two modes
 * chosen by the launching intent action. refreshData sets resetMode, fills in the phone hint and
 * sends the first code request at once. A successful send returns a ticket, which is kept in a
 * field and also saved through AppConfig; the confirm click needs that ticket before it submits
 * either the reset request or the retrieve request. The SMSReceiver registered in initListeners
 * fills in the code automatically and is unregistered in onDestroy. On success, the input is
 * cleared and navigateAfterReset picks the next screen based on the same action.
 */
package com.dalvonor.kuaiqian.ui.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.content.text.MessageCatalog;
import com.dalvonor.kuaiqian.model.JumpModel;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse2;
import com.dalvonor.kuaiqian.storage.prefs.PreferenceStore;
import com.dalvonor.kuaiqian.task.TaskExecutor;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils.InputValidator;
import com.dalvonor.kuaiqian.ui.login.LoginUtils.SimpleTextWatcher;
import com.dalvonor.kuaiqian.ui.setting.IndividualCenterActivity;
import com.dalvonor.kuaiqian.utils.ScreenSecurityUtil;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;

import lib.analytics.EventTracker;

/**
 * 修改登录密码界面
 */
public class LoginPasswordEditActivity extends BaseToolBarActivity implements
        View.OnClickListener, SMSReceiver.SmsCodeListener {

    private SafeInputView passwordInput;
    private ImportantButton confirmButton;

    private String phone = "";
    private SMSReceiver smsReceiver = null;
    private CheckBox visibleCheckBox;
    private ValidateCodeView validateCodeView;
    private TextView phoneNoInfo;
    private ApiRequest verifyCodeRequest;
    private ApiRequest changePasswordRequest;

    private String newPassword;
    private String ticket;

    private boolean resetMode;
    private ApiRequest resetPasswordRequest;
    private String loginPassword;
    private RequestTask resetByCodeRequest;
    private TextView passwordTips;

    /**
     * Runs after every password edit. The confirm button is enabled only with at least 8
     * characters and codeFilled set, so with 7 characters and a filled code it stays disabled.
     * onValidChanged below applies the same rule, so whichever input changes last decides the
     * state.
     */
    private TextWatcher passwordWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            boolean enabled = passwordInput.length() >= 8
                    && validateCodeView.codeFilled;
            styleButton(confirmButton, enabled);
        }
    };

    public static final String TAG = LoginPasswordEditActivity.class
            .getSimpleName();

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_edit_login_password;
    }

    /**
     * Builds the send-code request for the current mode and keeps it in a field, so onTaskSuccess
     * and onTaskError can match responses against it. The capture flag is "1" only when a ticket
     * from an earlier send exists. On the first call from refreshData the ticket is still null, so
     * the flag is "0".
     */
    private void sendVerifyCode() {
        if (resetMode) {
            resetByCodeRequest = RequestFactory.createSendResetCodeRequest("", "3", !TextUtils.isEmpty(ticket) ? "1" : "0",
                    ticket);
            TaskExecutor.execute(this, resetByCodeRequest, this);
        } else {
            // This branch works out the same ticket-based flag explicitly, and uses the phone
            // number taken from the intent together with the session memberId.
            String captureFlag = "0";
            if (!TextUtils.isEmpty(ticket)) {
                captureFlag = "1";
            }
            verifyCodeRequest = RequestFactory.createSendCodeRequest(phone,
                    UserSession.getInstance().memberId, "4", captureFlag, ticket);
            TaskExecutor.execute(this, verifyCodeRequest, this);
        }
    }

    /**
     * Drops the plaintext new password held in the field and empties the widget; called after a
     * successful change and again in onDestroy.
     */
    private void clearInput() {
        newPassword = "";
        passwordInput.clear();
    }

    /**
     * The merge-account action only returns RESULT_OK to its caller and finishes without starting
     * any screen. The reset action opens IndividualCenterActivity with CLEAR_TOP. The retrieve
     * action starts the home group and then LoginActivity. Any other action opens LoginActivity
     * with CLEAR_TOP.
     */
    private void navigateAfterReset() {
        Intent goLogin;
        String action = getIntent().getAction();
        if ("ACTION_RESET_LOGIN_PASSWORD".equals(action)) {
            goLogin = new Intent(this, IndividualCenterActivity.class);
            goLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if ("ACTION_MERGE_ACCOUNT_RESET_LOGIN_PASSWORD".equals(action)) {
            setResult(RESULT_OK);
            finish();
            return;
        } else if ("ACTION_RETRIEVE_LOGIN_PASSWORD".equals(action)) {
            // The home group is started with the default jump model before the login intent is
            // started below, so both launches happen in that order.
            HomeGroupActivity.start(this, new JumpModel(JumpModel.defaultType()));
            goLogin = new Intent(this, LoginActivity.class);
        } else {
            goLogin = new Intent(this, LoginActivity.class);
            goLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(goLogin);
        finish();
    }

    @Override
    public final void onCodeReceived(String code) {
        validateCodeView.setText(code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the base-class hijack check for this screen, after super.onCreate has run;
        // OldPasswordVerify sets the same flag in refreshData.
        hijackCheckEnabled = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the password and hides the secure keyboard. The null check skips unregistering if
        // the receiver was never created in initListeners.
        clearInput();
        passwordInput.hideKeyboard();
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public final void initViews() {
        // The secure input is bound to the root layout view found here.
        View rootView = findViewById(R.id.ll_root_view);
        passwordInput = (SafeInputView) findViewById(R.id.siv_login_password);
        passwordInput.bindRootView(rootView);
        validateCodeView = (ValidateCodeView) findViewById(R.id.vcv_validate_code);
        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm);
        visibleCheckBox = (CheckBox) findViewById(R.id.cb_visible);
        phoneNoInfo = (TextView) findViewById(R.id.tv_phone_no_info);
        passwordTips = (TextView) findViewById(R.id.tv_password_tips);
    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(this);
        passwordInput.addTextChangedListener(passwordWatcher);
        // Registered with the receiver's own filter; onDestroy unregisters it.
        smsReceiver = new SMSReceiver(this);
        registerReceiver(smsReceiver, smsReceiver.filter);
        visibleCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Toggles plaintext display of the password; only switching to visible is
                        // tracked.
                        if (isChecked) {
                            EventTracker
                                    .onEvent(LoginPasswordEditActivity.this, "Denglumima_denglumima_mingwen");
                            passwordInput.setContentVisible(true);
                        } else {
                            passwordInput.setContentVisible(false);
                        }
                    }
                });

        // The code view calls sendValidateCode when the user asks for a resend, and onValidChanged
        // when the code's validity changes. The latter uses the passed flag instead of reading
        // codeFilled.
        validateCodeView.validateCodeListener = new ValidateCodeView.ValidateCodeListener() {
            @Override
            public void sendValidateCode() {
				EventTracker.onEvent(LoginPasswordEditActivity.this, "Denglumima_chongfayanzm");
				sendVerifyCode();
            }

            @Override
            public void onValidChanged(boolean valid) {
                boolean enabled = passwordInput.length() >= 8 && valid;
                styleButton(confirmButton, enabled);
            }
        };
		
    }

    @Override
    public final void refreshData() {
        findViewById(R.id.tv_password_tips).requestFocus();
        String action = getIntent().getAction();
        // resetMode covers both the reset and the merge-account actions. These use the old
        // password extra and the session mobile; every other action reads the phone and short
        // phone from intent extras.
        resetMode = "ACTION_RESET_LOGIN_PASSWORD".equals(action)
                || "ACTION_MERGE_ACCOUNT_RESET_LOGIN_PASSWORD".equals(action);
        if (resetMode) {
            // Holds the old password forwarded by OldPasswordVerify in KEY_LOGIN_PASSWORD; it is
            // sent with the reset request.
            loginPassword = getIntent().getStringExtra("KEY_LOGIN_PASSWORD");
            final String phoneNo = UserSession.getInstance().mobile;
            phoneNoInfo.setText(getString(R.string.sended_verif_code_hint,
                    phoneNo));
        } else {
            phone = getIntent().getStringExtra(
                    "bundle_extra_phone");
            String shortName = getIntent().getStringExtra(
                    "bundle_extra_short_phone");
            phoneNoInfo.setText(getString(R.string.sended_verif_code_hint,
                    shortName));
        }
        // The phone hint stays hidden until a code send succeeds or returns R49; both of those
        // paths make it visible.
        phoneNoInfo.setVisibility(View.GONE);
        passwordTips.setText(MessageCatalog.getMessage("BC000T000018"));
        setFeatures(Window.FEATURE_NO_TITLE);
        setTitleRes(R.string.title_reset_login_pwd);
        // The button starts disabled, and a code is requested right away so that a ticket can
        // arrive before the user confirms.
        styleButton(confirmButton, false);
        sendVerifyCode();

        // FLAG_SECURE stops the window content from being captured in screenshots or screen
        // recordings while the secure-screen setting is on.
        if (ScreenSecurityUtil.isSecureScreenEnabled(getApplication())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (!resetMode) {
                    EventTracker.onEvent(this, "wangjidelumima_chongzhimima");
                } else {
                    EventTracker.onEvent(this, "Denglumima_yanzm_queren");
                }
                // With no ticket from a successful send, the click stops after a toast; in reset
                // mode the error is also tracked.
                if (TextUtils.isEmpty(ticket)) {
                    ToastUtils
                            .show(getString(R.string.get_validate_code_first));
                    if (resetMode)
                        EventTracker
                                .onEventWithLabel(LoginPasswordEditActivity.this, "Denglumima_chucuo",
                                        getString(R.string.get_validate_code_first));
                    break;
                }
                newPassword = passwordInput.getRawContent();

                // The password is checked against the session loginName. If it fails, the click
                // ends here and only reset mode tracks the format error.
                if (!InputValidator.isValidPassword(
                        UserSession.getInstance().loginName, newPassword)) {
                    if (resetMode)
                        EventTracker
                                .onEventWithLabel(LoginPasswordEditActivity.this, "Denglumima_chucuo",
                                        getString(R.string.password_format_false));
                    break;
                }
                // The reset request carries the old password, the code, the ticket and the new
                // password; the retrieve request carries the session, the new password, the code
                // and the ticket. Each shows a different loading text.
                passwordInput.hideKeyboard();
                if (resetMode) {
                    resetPasswordRequest = RequestFactory.createLoginPasswordRequest(loginPassword, true, "1", validateCodeView.getCode(), ticket, "5", newPassword);
                    sendRequestWithLoadingId(resetPasswordRequest, this,
                            R.string.request_data);
                } else {
                    changePasswordRequest = RequestFactory.createRetrieveLoginPasswordRequest(
                            UserSession.getInstance(), newPassword,
                            validateCodeView.getCode(), ticket);
                    sendRequestWithLoadingId(changePasswordRequest, this,
                            R.string.submitting);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(verifyCodeRequest, response)
                && response instanceof SendCodeResponse) {
            SendCodeResponse r = (SendCodeResponse) response;
            phoneNoInfo.setVisibility(View.VISIBLE);
            ticket = r.ticket;
            AppConfig.saveTicket(ticket);
            validateCodeView.startCountDown();
        } else if (matchesRequest(changePasswordRequest, response)) {
            EventTracker.onEvent(this, "wangjidelumima_chenggong");
            ToastUtils.show(getResources().getString(R.string.login_pwd_modify_successfully));
            clearInput();
            navigateAfterReset();
        } else if (matchesRequest(resetByCodeRequest, response)
                && response instanceof SendCodeResponse2) {
            SendCodeResponse2 r = (SendCodeResponse2) response;
            phoneNoInfo.setVisibility(View.VISIBLE);
            ticket = r.ticket;
            AppConfig.saveTicket(ticket);
            validateCodeView.startCountDown();
        } else if (matchesRequest(resetPasswordRequest, response)) {
            EventTracker.onEvent(this, "Denglumima_chenggong");
            EventTracker.onConversionEvent(this, "change_pwd_success");
            ToastUtils.show(getResources().getString(R.string.login_pwd_modify_successfully));
            PreferenceStore.getInstance().putBoolean("key_security_sign_out",
                    true);
            clearInput();
            navigateAfterReset();
        }
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse response) {
        if (matchesRequest(verifyCodeRequest, response)
                || matchesRequest(resetByCodeRequest, response)) {
            if ("R49".equals(response.getCode())) {
                dismissLoading();
                ticket = AppConfig.getTicket();
                validateCodeView.startCountDown();
                phoneNoInfo.setVisibility(View.VISIBLE);
                return;
            }
        } else if (matchesRequest(resetPasswordRequest, response)) {
            EventTracker.onEventWithLabel(this, "Denglumima_chucuo", response.message);
        }
        super.onTaskError(errorCode, response);
    }

}
