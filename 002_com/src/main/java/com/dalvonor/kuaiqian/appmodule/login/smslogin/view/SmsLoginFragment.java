/*
 * Screen for logging in with a phone number and a texted code, acting as the view that
 * SmsLoginPresenter drives. Input is read with spaces removed and checked against PHONE_PATTERN
 * before the presenter is asked to send a code or log in. After login, navigateToMain runs the
 * presenter's check tasks in a TaskChain, and when the chain succeeds onLoginDone announces the
 * profile change and finishes the activity. Both code-widget listener interfaces lead into the
 * same two handlers.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.data.security.SecurityRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.model.event.UserInfoEvent;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.appmodule.login.smslogin.SmsLoginContract;
import com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter.SmsLoginPresenter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.edog.ELibrary;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmsLoginFragment extends BaseFragment implements View.OnClickListener, SmsLoginContract.SmsLoginView, SMSReceiver.SmsCallback, ValidateCodeView.ValidateCodeListener, LinkSpan.OnLinkClickListener, ValidateCodeViewWithIcon.ValidateCodeListener {

    /**
     * Set by showTip to the number the code was last sent to.
     */
    private String phone = "";

    public EditText phoneInput;
    private ImportantButton loginButton;
    private ImageView clearButton;
    private ValidateCodeViewWithIcon validateCodeView;

    private View contentView;

    private SMSReceiver smsReceiver = null;

    private SmsLoginPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTA5OA==");
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new presenter is made for each created view, so a token from an earlier view of this
        // fragment is not carried over.
        presenter = new SmsLoginPresenter(new SecurityRepositoryImpl(), this);
        contentView = inflater.inflate(R.layout.fragment_sms_login, container, false);
        phoneInput = (EditText) contentView.findViewById(R.id.et_phone);
        clearButton = (ImageView) contentView.findViewById(R.id.iv_clear_phone);
        validateCodeView = (ValidateCodeViewWithIcon) contentView.findViewById(R.id.validate_view);
        loginButton = (ImportantButton) contentView.findViewById(R.id.btn_sms_login);
        // The code widget reports send clicks and code changes back to this fragment.
        validateCodeView.listener = this;
        loginButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        contentView.findViewById(R.id.tv_password_login).setOnClickListener(this);
        phoneInput.setOnFocusChangeListener(new SmsLoginFragment$2(this));
        // The number kept in the session is pre-filled only if it is a valid mobile number, so a
        // stored value of another kind never lands in the field.
        String last = UserSession.getInstance().content;
        if (RegexUtil.matchesPattern(PHONE_PATTERN, last)) {
            phoneInput.setText(last);
        }
        return contentView;
    }

    /**
     * Eleven digits: 1, then 3 to 9, then nine more. 13812345678 matches, while 12812345678 and
     * 1381234567 do not.
     */
    private static final String PHONE_PATTERN = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$";

    /** A mainland mobile number, or a toast saying what is wrong. */
    private boolean checkPhone(String phoneNumber) {
        // Empty is tested first so a blank field gets its own message rather than the format one;
        // each failure shows one toast and returns false.
        if (TextUtils.isEmpty(phoneNumber)) {
            showError(getString(R.string.sms_login_phone_empty));
            return false;
        }
        if (!RegexUtil.matchesPattern(PHONE_PATTERN, phoneNumber)) {
            showError(getString(R.string.user_formatter));
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void setPhoneNumber(String phoneNumber) {
        phoneInput.setText(phoneNumber);
    }

    @Override
    public final String getPhoneNumber() {
        return readPhoneInput();
    }

    @Override
    public final void clearInput() {
        phoneInput.setText("");
        validateCodeView.setText("");
    }

    final void clearButtonShown(boolean hasFocus) {
        // Shown only while the field has focus and holds text; INVISIBLE keeps its layout space.
        // It is re-evaluated on focus changes, through SmsLoginFragment$2.
        clearButton.setVisibility(hasFocus && phoneInput.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private String readPhoneInput() {
        // Only plain spaces are removed, so "138 1234 5678" becomes "13812345678"; other
        // characters are left for the pattern check to reject.
        return phoneInput.getText().toString().replaceAll(" ", "");
    }

    private void retrieveLoginPassword() {
        String phoneNumber = readPhoneInput();
        // Hands the current number, which may be empty, to the module API for password recovery.
        getModuleApi().retrieveLoginPassword(phoneNumber);
    }

    // 切换回密码登录页
    private void navigateToPasswordLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("intent_sms_login", false);
        // With CLEAR_TOP, a LoginActivity already in the task is reused and the activities above
        // it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public final void showError(String error) {
        showToast(error);
    }

    /** The code went out: say so and count down before a resend. */
    @Override
    public final void showTip(String tip) {
        // The presenter passes the number the code went to, and it is kept in phone.
        phone = tip;
        showToast(getString(R.string.sms_login_code_sent));
        validateCodeView.startCountdown();
    }

    @Override
    public final void showNotice(String notice) {
        showToast(notice);
    }

    @Override
    public final void showLoading() {
        showMessage(getString(R.string.loginning), false);
    }

    @Override
    public final void hideLoading() {
        onAttachedLoad();
    }

    /** Status "2": the account must set a new login password first. */
    @Override
    public final void showPasswordReset() {
        // The presenter returns before its own hideLoading on this path, so the loading message is
        // cleared here.
        hideLoading();
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.sms_login_reset_password)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK starts password recovery for the number now in the field; cancel only
                        // closes the dialog.
                        retrieveLoginPassword();
                    }
                }).show();
    }

    @Override
    public final void navigateToMain(List<Task> taskList, String refreshToken) {
        // The checks run one after another from the first task. The number is captured now, and
        // SmsLoginFragment$4 calls onLoginDone once the chain succeeds.
        new TaskChain(getBaseActivity(), taskList, new SmsLoginFragment$4(this, readPhoneInput())).runNext();
    }

    /** The checks after login are done: the profile changed, and the page that asked goes on. */
    final void onLoginDone() {
        // The event is posted even if the fragment has already lost its activity; only the success
        // hand-off and finish need one.
        EventBus.getDefault().post(new UserInfoEvent(UserInfoEvent.Type.UPDATED));
        if (getActivity() != null) {
            LoginManager.postLoginSuccess(getActivity(), UserSession.getInstance().bankName);
            getActivity().finish();
        }
    }

    @Override
    public final void onCodeReceived(String callbackcode) {
        // A received SMS code is written straight into the code widget.
        validateCodeView.setText(callbackcode);
    }

    @Override
    public final void onValidityChanged(boolean isValid) {
        // Skipped while not attached to a BaseActivity; otherwise the login button is styled by
        // isValid.
        if (getBaseActivity() != null) {
            getBaseActivity().styleTextView(loginButton, isValid);
        }
    }

    @Override
    public final void onLinkClick(String link) {
        retrieveLoginPassword();
    }

    @Override
    public final void onSendClicked() {
        String phoneNumber = readPhoneInput();
        if (checkPhone(phoneNumber)) {
            presenter.sendCode(phoneNumber);
        }
    }

    @Override
    public final void onSendClick() {
        // Both listener interfaces send their send clicks here, so validation happens in one
        // place.
        onSendClicked();
    }

    @Override
    public final void onHasCodeChanged(boolean hasCode) {
        onValidityChanged(hasCode);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sms_login) {
            String phoneNumber = readPhoneInput();
            String code = validateCodeView.getCode();
            // The phone is checked before the code, so one click shows at most one toast, and the
            // presenter is called only when both are present.
            if (!checkPhone(phoneNumber)) {
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showError(getString(R.string.sms_login_code_empty));
                return;
            }
            presenter.login(phoneNumber, code);
        } else if (id == R.id.iv_clear_phone) {
            // Clears only the number; the code field keeps its text.
            phoneInput.setText("");
        } else if (id == R.id.tv_password_login) {
            navigateToPasswordLogin();
        }
    }

    @Override
    public final void onTransition(boolean isShow, boolean animation) {
    }
}
