/*
 * Drives the set-login-password step screen. It binds the password input, code field and confirm
 * button, and passes user actions to a SetLoginPasswordPresenter, which answers through the View
 * methods. loadContent reads an optional original password, shows the tips and requests a code at
 * once. onStepHide wires the click, visibility, code and text listeners and registers the SMS
 * receiver, which onDestroy unregisters. The confirm button is enabled only while the password has
 * at least eight characters and the code field holds a code.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.util.PasswordChecker;
import com.dalvonor.kuaiqian.framework.core.ActivityHelper;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;

public class SetLoginPasswordFragment extends BaseStepFragment implements SetLoginPasswordContract.View, SMSReceiver.SmsCallback {
    private CheckBox visibleCheckBox;
    private TextView passwordTips;
    private TextView phoneNoInfo;
    private ValidateCodeView validateCodeView;
    private ImportantButton confirmButton;
    private SafeInputView passwordInput;
    /**
     * Built when the field is initialised, with this fragment as its view, so the presenter exists
     * before any lifecycle callback runs.
     */
    private SetLoginPasswordContract.Presenter presenter = new SetLoginPasswordPresenter(this);
    /**
     * Created and registered in onStepHide; onDestroy unregisters whatever this holds.
     */
    private SMSReceiver smsReceiver = null;

    @Override
    protected final int getContentLayoutId() {
        return R.layout.fragment_set_login_password;
    }

    @Override
    protected final void initView(View parent) {
        validateCodeView = parent.findViewById(R.id.vcv_validate_code);
        visibleCheckBox = parent.findViewById(R.id.cb_visible);
        phoneNoInfo = parent.findViewById(R.id.tv_phone_no_info);
        passwordTips = parent.findViewById(R.id.tv_password_tips);
        confirmButton = parent.findViewById(R.id.btn_confirm);

        View rootView = parent.findViewById(R.id.ll_root_view);
        passwordInput = (SafeInputView) parent.findViewById(R.id.siv_login_password);
        passwordInput.bindRootView(rootView);
    }

    @Override
    protected final void loadContent() {
        findView(R.id.tv_password_tips).requestFocus();
        // The code-sent hint stays hidden until showCodeSent makes it visible.
        phoneNoInfo.setVisibility(View.GONE);

        Bundle arguments = getArguments();
        // Without arguments the presenter keeps a null original password, which it only passes on
        // when the card is expired.
        if (arguments != null) {
            String originalPassword = arguments.getString("KEY_LOGIN_PASSWORD");
            presenter.setOriginalPassword(originalPassword);
        }

        // Stays disabled until the password and code listeners set in onStepHide enable it.
        confirmButton.setEnabled(false);

        presenter.loadPasswordTips();
        // A code is requested as soon as the content loads, without waiting for the send button.
        presenter.requestValidateCode();
        getBaseActivity().helperEnabled = true;
        ActivityHelper.apply(getBaseActivity());
    }

    private String eventKey = "wangjidelumima_chongzhimima";

    @Override
    protected final void onStepHide() {
        confirmButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                StatAgent.onEventSimple(eventKey);
                String newPassword = passwordInput.getRawContent();
                // The check uses the session's content value. On failure only a stat event is
                // logged, and nothing is submitted.
                if (! PasswordChecker.validatePassword(UserSession.getInstance().content, newPassword)) {
                    StatAgent.onEventMessage("Denglumima_chucuo", getString(R.string.password_format_false));
                    return;
                }

                passwordInput.hideKeyboard();
                presenter.submitNewPassword(newPassword, validateCodeView.getCode());
            }
        });

        visibleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    StatAgent.onEvent(getContext(), "Denglumima_denglumima_mingwen");
                }
                passwordInput.setContentVisible(isChecked);
            }
        });

        validateCodeView.listener = new ValidateCodeView.ValidateCodeListener() {
            @Override
            public void onHasCodeChanged(boolean valid) {
                final int minPasswordLength = 8;
                // Enabling needs both a password of eight or more characters and a valid code. For
                // example, seven characters with a valid code keeps the button disabled.
                boolean enableNext = passwordInput.length() >= minPasswordLength && valid;
                confirmButton.setEnabled(enableNext);
            }

            @Override
            public void onSendClick() {
                StatAgent.onEvent(getContext(), "Denglumima_chongfayanzm");
                presenter.requestValidateCode();
            }
        };

        passwordInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                final int minPasswordLength = 8;
                // Applies the same rule as onHasCodeChanged on each password edit, reading the
                // code view's current hasCode flag, so a change in either field updates the
                // button.
                boolean enableNext = passwordInput.length() >= minPasswordLength && validateCodeView.hasCode;
                confirmButton.setEnabled(enableNext);
            }
        });

        smsReceiver = new SMSReceiver(this);
        // Registered on the context so that incoming codes reach onCodeReceived.
        getContext().registerReceiver(smsReceiver, smsReceiver.intentFilter);
    }

    @Override
    public final int getStepIndex() {
        // The step index is a title string resource id.
        return R.string.title_reset_login_pwd;
    }

    // SetLoginPasswordContract.View ---------------------------------------
    @Override
    public final void showGetCodeFirst() {
        ToastUtil.showShortToast(R.string.get_validate_code_first);
    }

    @Override
    public final void showCodeSent(String phoneNo) {
        validateCodeView.startCountDown();
        // The phone number is masked before it is placed in the hint.
        phoneNoInfo.setText(getString(R.string.sended_verif_code_hint, new Object[]{StringUtil.maskPhone(phoneNo)}));
        phoneNoInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showPasswordTips(String tips) {
        passwordTips.setText(tips);
    }

    @Override
    public final void onPasswordResetSuccess() {
        StatAgent.onEvent(getContext(), "Denglumima_chenggong");
        StatAgent.onEventRealTime(getContext(), "change_pwd_success");
        ToastUtil.showShortToast(R.string.login_pwd_modify_successfully);
        // Records a pending security sign-out in BillCache before the input is cleared and the
        // step is reset.
        BillCache.getInstance().putBoolean("key_security_sign_out", true);
        passwordInput.clear();
        onStepReset();
    }

    @Override
    public final void onCodeReceived(String code) {
        // A code passed in by the SMS receiver is written into the code field.
        validateCodeView.setText(code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        passwordInput.hideKeyboard();
        getContext().unregisterReceiver(smsReceiver);
    }
}
