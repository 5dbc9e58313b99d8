/*
 * Second registration step, which takes the SMS code and a password for the phone passed in by
 * createIntent and hands them to RegisterPresenter2. onCreate binds the views, wires the
 * show-password box and the password watcher, and seeds the presenter with the number as both
 * phone and username. onSendClicked starts requestSmsCode, and the register tap stays blocked
 * until the presenter holds a token. The view callbacks show progress, start the resend countdown
 * and, on success, move to the security question page. smsCode and password are fields shared by
 * onClick, resetForm, onDestroy and goNext.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.b.util.UtilHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.widget.DialogController;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.edog.ELibrary;

import java.util.List;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, PhoneRegisterContract.PhoneRegisterView, RegisterPageController.RegisterView, SMSReceiver.SmsCallback, ValidateCodeViewWithIcon.ValidateCodeListener
{
    private ImageView iconImage;
    private Button nextButton;
    private TextView titleText;
    private TextView phoneText;
    private SafeInputView passwordInput;
    private TextView agreementText;
    private TextView tipText;
    private CheckBox agreementCheck;
    private DialogController dialogController;
    private ProgressDialog progressDialog;
    private LinearLayout codeLayout;
    private ValidateCodeViewWithIcon codeView;
    private RegisterPageController pageController;
    private RegisterPresenter2 presenter;
    private String phoneNumber = "";
    /**
     * smsCode and password hold the last values read in onClick. goNext forwards password to the
     * next page, and resetForm and onDestroy empty it.
     */
    private String smsCode = "";
    private String password = "";
    private SMSReceiver smsReceiver = null;
    private ActivityResultListener resultListener = new ActivityResultListener() {
        static {
            ELibrary.getLibrary().i1("MTE4OQ==");
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {}
    };

    // class setup is handed to ELibrary
    static {
        ELibrary.getLibrary().i1("MTE5OA==");
    }

    /**
     * Static accessors let the numbered listener classes reach private members; for example,
     * RegisterActivity$3 reaches passwordInput through passwordInputOf.
     */
    static RegisterPageController pageControllerOf(RegisterActivity activity) {
        return activity.pageController;
    }

    static SafeInputView passwordInputOf(RegisterActivity activity) {
        return activity.passwordInput;
    }

    static void requestSmsCodeOf(RegisterActivity activity) {
        activity.requestSmsCode();
    }

    static RegisterPresenter2 presenterOf(RegisterActivity activity) {
        return activity.presenter;
    }

    static void resetFormOf(RegisterActivity activity) {
        activity.resetForm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // getStringExtra gives null when REGISTER_PHONE_NO is absent, replacing the "" default,
        // and that null then reaches the presenter and showPhone.
        phoneNumber = getIntent().getStringExtra("REGISTER_PHONE_NO");
        titleText = (TextView) findViewById(R.id.tv_register_title);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        codeLayout = (LinearLayout) findViewById(R.id.ll_phone);
        codeView = (ValidateCodeViewWithIcon) findViewById(R.id.validate_view);
        passwordInput = (SafeInputView) findViewById(R.id.et_password);
        // cb_show_password is stored in agreementCheck. It controls password visibility through
        // RegisterActivity$3, not any agreement.
        agreementCheck = (CheckBox) findViewById(R.id.cb_show_password);
        tipText = (TextView) findViewById(R.id.tv_register_tip);
        nextButton = (Button) findViewById(R.id.btn_register);
        // Assigning the field makes this activity the code view's listener, so its
        // ValidateCodeListener callbacks arrive here.
        codeView.listener = this;
        nextButton.setOnClickListener(this);
        agreementCheck.setOnCheckedChangeListener(new RegisterActivity$3(this));
        passwordInput.addTextChangedListener(new RegisterActivity$4(this));
        presenter = new RegisterPresenter2(this, UtilHelper.getInstance());
        // Set right after construction, so the number is in place before requestSmsCode or onClick
        // reach the presenter.
        presenter.phoneNumber = phoneNumber;
        presenter.username = phoneNumber;
        showPhone(phoneNumber);
        // The button starts disabled; updateNextButton styles it enabled once a 6-digit code and a
        // password are present.
        setButtonEnabled(false);
    }

    /** M004 (businessType 1, register) sends the code to the phone; a resend reuses the token. */
    private void requestSmsCode()
    {
        presenter.start();
    }

    private void resetForm()
    {
        // Clears both the widgets and the cached copies, so a later onClick reads fresh values.
        codeView.setText("");
        passwordInput.clear();
        smsCode = "";
        password = "";
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // After the base class teardown, the cached password is dropped and the secure input is
        // cleared.
        password = "";
        passwordInput.clear();
    }

    /** Checks the code and the password rule, then M233 registers the phone. */
    @Override
    public void onClick(View v)
    {
        if (v.getId() != R.id.btn_register) {
            return;
        }
        // TextUtils.isEmpty treats both null and "" as missing. Without a token the tap stops here
        // and the fields are not read.
        if (TextUtils.isEmpty(presenter.token)) {
            ToastUtil.showLongToast(getString(R.string.register_code_needed));
            return;
        }
        // A null code becomes "" so the length test below rejects it instead of throwing.
        smsCode = codeView.getCode() == null ? "" : codeView.getCode();
        // Exactly 6 characters are required; for example, "12345" and "1234567" both stop with the
        // register_code_six toast.
        if (smsCode.length() != 6) {
            ToastUtil.showLongToast(getString(R.string.register_code_six));
            return;
        }
        password = passwordInput.getRawContent();
        // The password needs at least one letter, at least one digit and 6 to 20 characters in
        // all. "abc123" passes, while "abcdef" (no digit) and "a1" (too short) fail.
        if (!password.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,20}$")) {
            ToastUtil.showLongToast(getString(R.string.register_password_rule));
            return;
        }
        // The keyboard is hidden before the request, and register receives the raw password
        // together with the checked code.
        passwordInput.hideKeyboard();
        presenter.register(password, smsCode);
    }

    /** Enables "next" once both a 6-digit code and a password are typed. */
    final void updateNextButton()
    {
        // getCode may return null, so the null test comes first and length() is never called on
        // null. Any non-empty password counts here; the letter, digit and 6–20 rule only applies
        // in onClick.
        String code = codeView.getCode();
        setButtonEnabled(code != null && code.length() == 6 && passwordInput.length() > 0);
    }

    /**
     * Builds the intent that RegisterFirstActivity starts with request 8081. The number travels as
     * REGISTER_PHONE_NO and is read back in onCreate.
     */
    public static Intent createIntent(Context context, String userName)
    {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("REGISTER_PHONE_NO", userName);
        return intent;
    }

    public final void onStepEnd() {
    }

    @Override
    public final void showItems(List<Task> items, String loginPhone) {
    }

    @Override
    public final void onCodeReceived(String digitCode) {
        // A code delivered by the SMS callback is written into the code view, so the user does not
        // have to type it.
        codeView.setText(digitCode);
    }

    @Override
    public final void showTitle(String phone) {
        titleText.setText(phone);
    }

    @Override
    public final void setButtonEnabled(boolean valid) {
        styleButton(nextButton, valid);
    }

    @Override
    public final void showLoading3() {
        showMessage(getString(R.string.loading), false);
    }

    @Override
    public final void showPhone(String roleRegisterSucessHint) {
        phoneText.setText(roleRegisterSucessHint);
    }

    /** register: the code went out, count down before a resend. */
    @Override
    public final void showCountdown(boolean register, int reason) {
        if (register) {
            // The toast and countdown run only when the register flag is true; reason is not
            // consulted.
            ToastUtil.showLongToast(getString(R.string.register_code_sent_to, phoneNumber));
            codeView.startCountdown();
        }
    }

    @Override
    public final void onValidityChanged(boolean sendValid) {
        // Any validity change re-runs the full check from the current code and password, without
        // using sendValid.
        updateNextButton();
    }

    @Override
    public final void showMessageRes(int tips) {
        ToastUtil.showLongToast(tips);
    }

    public final void onRetry2() {
    }

    public final void onStepStart() {
    }

    @Override
    public final void onSendClicked() {
        requestSmsCode();
    }

    @Override
    public final void showError(String errorMsg) {
        ToastUtil.showLongToast(errorMsg);
    }

    @Override
    public final void showMessage(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public final void showProgress() {
        // The view contracts name loading in different ways. showProgress, showLoading and
        // showLoading3 share one path, and hideProgress, dismissLoading and hideLoading all call
        // onAttachedLoad.
        showLoading3();
    }

    @Override
    public final void hideProgress() {
        onAttachedLoad();
    }

    @Override
    public final void dismissLoading() {
        onAttachedLoad();
    }

    @Override
    public final void showSuccess2() {
        // Shows the same sent-to toast that showCountdown shows with a true flag.
        ToastUtil.showLongToast(getString(R.string.register_code_sent_to, phoneNumber));
    }

    /** Registered: the security question comes next, then the login with the new password. */
    @Override
    public final void goNext() {
        // Loading ends first. The password passed on is the value last read in onClick, and
        // RESULT_OK lets RegisterFirstActivity's onActivityResult close the first step before this
        // page finishes.
        onAttachedLoad();
        Intent intent = new Intent(this, RegisterSecurityQuestionActivity.class);
        intent.putExtra("REGISTER_PHONE_NO", phoneNumber);
        intent.putExtra("REGISTER_PASSWORD", password);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onTokenReady() {
        // A ready token starts the resend countdown and shows the sent-to toast, the same pair
        // that showCountdown(true, …) produces.
        codeView.startCountdown();
        showSuccess2();
    }

    @Override
    public final void close() {
        finish();
    }

    @Override
    public final void hideLoading() {
        onAttachedLoad();
    }

    @Override
    public final void showLoading() {
        showLoading3();
    }

    @Override
    public final void showSuccess() {
        // Delegates to goNext, so both success callbacks lead to the same page.
        goNext();
    }

    public final void onRegisterSuccess() {
    }

    public final void onRegisterFailure() {
    }

    public final void onCodeSent() {
    }

    public final void onCodeTimeout() {
    }

    public final void closePage() {
    }
}
