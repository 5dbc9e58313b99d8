/*
 * Final step of changing or recovering the login password. The verify code and token arrive as
 * intent extras, the user types a new password, and one request is sent. The intent action picks
 * the request: "retrieve_login_psw_action" sends a reset request for the current session, and any
 * other action sends a modify request. A text watcher styles the next button from the password and
 * code lengths. onTaskSuccess matches the response against the stored requests to choose the
 * follow-up: record the change and hand off to SettingHelper, or start LoginActivity.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.content.text.TextProvider;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.storage.prefs.PreferenceStore;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ScreenSecurityUtil;
import com.dalvonor.kuaiqian.utils.ToastUtils;

/**
 * 验证验证码并设置新登录密码Activity
 *
 */
public class UpdatePasswordVerifyCodeAndSettingPwdActivity extends BaseActivity
    implements View.OnClickListener {

    private CheckBox showPasswordCheck;
    private TextView tipsView;
    private String token;
    private ApiRequest modifyRequest;
    private ApiRequest resetRequest;
    private TextView titleView;
    private ImageView leftButton;
    private Button rightButton;
    private ProgressDialog progressDialog;
    private EditText pwdEdit;
    private String verifyCode;
    private Button nextButton;
    /**
     * Read from the intent in onCreate. Null or any value other than the reset action means
     * modify.
     */
    private String action = null;
    /**
     * Trimmed copy of the field, kept up to date by the watcher. onClick validates and sends this
     * value, not the raw text.
     */
    private String password = "";

    // 密码至少8位且验证码为6位时才可点击下一步
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
            password = pwdEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(password)
                    && password.length() >= 8
                    && !TextUtils.isEmpty(verifyCode)
                    && verifyCode.length() == 6) {
                styleButton(nextButton, true);
            } else {
                styleButton(nextButton, false);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {}
    };

    @Override
    public final void initViews() {
        titleView = (TextView) findViewById(R.id.centerTitleId);
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        pwdEdit = (EditText) findViewById(R.id.passwordEditId);
        // InputValidator's password filters are in place before any text can be typed.
        pwdEdit.setFilters(InputValidator.getPasswordFilters());
        nextButton = (Button) findViewById(R.id.nextButtonId);
        showPasswordCheck = (CheckBox) findViewById(R.id.checkbox);
        tipsView = (TextView) findViewById(R.id.tv_password_tips);
    }

    @Override
    public final void initListeners() {
        leftButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        showPasswordCheck
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checked shows the password as plain text; unchecked masks it again.
                        if (isChecked) {
                            pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        } else {
                            pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        // After the display mode changes, the cursor is put back at the end so
                        // typing continues after the last character.
                        String text = pwdEdit.getText().toString();
                        if (text != null) {
                            pwdEdit.setSelection(text.length());
                        }
                    }
                });
    }

    @Override
    public final void refreshData() {
        rightButton.setVisibility(View.INVISIBLE);
        titleView.setText("设置登录密码");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        pwdEdit.addTextChangedListener(passwordWatcher);
        // Starts styled inactive because the field is empty until the user types.
        super.styleButton(nextButton, false);
        tipsView.setText(TextProvider.getText("BC000T000018"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextButtonId:
                // The checks run in order: first the token from the intent, then
                // InputValidator.isValidPassword on the trimmed password. Either failure shows a
                // toast and sends nothing.
                if (TextUtils.isEmpty(token)) {
                    ToastUtils.showAlert(getString(R.string.get_validate_code_first));
                    return;
                }
                if (!InputValidator.isValidPassword(password)) {
                    ToastUtils.showAlert(getString(R.string.password_format_false));
                    return;
                }
                // 找回登录密码
                if ("retrieve_login_psw_action".equals(action)) {
                    resetRequest = RequestFactory.createResetPasswordRequest(UserSession.getInstance(),
                            password, verifyCode, token);
                    sendRequestWithMessageId(resetRequest, this, R.string.submitting);
                    return;
                }
                // 修改登录密码
                modifyRequest = RequestFactory.createModifyPasswordRequest(password, "1", verifyCode, token, "3");
                sendRequestWithMessageId(modifyRequest, this, R.string.waiting_load);
                break;

            case R.id.leftButtonId:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_password_setting);

        initViews();
        initListeners();
        refreshData();

        // These extras are read after refreshData. This is still in time, because onClick reads
        // token and action only when tapped.
        action = getIntent().getAction();
        verifyCode = getIntent().getStringExtra("verifyCode");
        token = getIntent().getStringExtra("token");
        // When ScreenSecurityUtil asks for it, FLAG_SECURE keeps the window content out of
        // screenshots and non-secure displays.
        if (ScreenSecurityUtil.shouldSecure(getApplication())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        // After a modify, the preference key_security_sign_out is set to false and SettingHelper
        // takes over. After a reset, LoginActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which
        // drops the screens above an existing login screen.
        if (matchesRequest(modifyRequest, response)) {
            ToastUtils.showAlert(getResources().getString(R.string.login_pwd_modify_successfully));
            PreferenceStore.getInstance().putBoolean("key_security_sign_out", false);
            SettingHelper.finishPasswordChange(this);
        } else if (matchesRequest(resetRequest, response)) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ToastUtils.showAlert(getResources().getString(R.string.login_pwd_modify_successfully));
        }
    }
}
