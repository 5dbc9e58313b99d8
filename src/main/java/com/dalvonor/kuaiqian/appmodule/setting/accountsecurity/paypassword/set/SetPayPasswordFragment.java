/*
 * Runs the step where the user enters a new 6-digit pay password on a custom keyboard together
 * with an SMS code, handing validation and network calls to PayPwdPresenter. The keyboard is built
 * in initView and its watcher keeps the password field in step with each edit. loadContent
 * registers the SMS receiver and calls setup, which sends the first code request. The confirm
 * button's submit handler and the code field's listener are attached in onStepHide. The presenter
 * reports back through showCodeSent, clearPassword and onPasswordSetSuccess, and the SMS receiver
 * must stay registered from loadContent until onDestroy.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.util.PasswordChecker;
import com.dalvonor.kuaiqian.framework.core.ActivityStack;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;

/**
 * 设置支付密码
 */

public class SetPayPasswordFragment extends BaseStepFragment implements PayPwdContract.View2, SMSReceiver.SmsCallback {

    /**
     * Built in code in initView rather than found in the layout, so it is null before initView
     * runs; the null checks on it elsewhere cover that case.
     */
    private EncryptionKeyboardView keyboardView;
    private ValidateCodeView validateCodeView;
    private ImportantButton confirmButton;
    private CheckBox showPwdCheckBox;
    private TextView validateTipsView;
    /**
     * All validation and requests go through the presenter, which is created with this fragment as
     * its view.
     */
    private PayPwdContract.Presenter presenter = new PayPwdPresenter(this);
    /**
     * Must be set before initData runs. It is passed to setup as the tracking flag and also
     * chooses the title.
     */
    public boolean resetMode = false;
    /**
     * Plain text of the keyboard content. The watcher overwrites it after each edit, it is set to
     * "" when the validator rejects it or when clearPassword runs, and it is replaced with the
     * empty value after success.
     */
    private String password;
    private SMSReceiver smsReceiver = null;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_set_pay_password;
    }

    @Override
    protected void initView(View parent) {
        showPwdCheckBox = (CheckBox) parent.findViewById(R.id.cb_show_pwd);
        validateCodeView = (ValidateCodeView) parent.findViewById(R.id.vcv_validate_code);
        validateTipsView = (TextView) parent.findViewById(R.id.tv_validate_tips);
        confirmButton = (ImportantButton) parent.findViewById(R.id.btn_confirm);
        final ScrollView scrollView = (ScrollView) parent.findViewById(R.id.sv_password_keyboard);
        final View rootView = parent.findViewById(R.id.ll_root_view);
        final ViewGroup keyboardLayout = (LinearLayout) parent.findViewById(R.id.ll_password_keyboard);
        // The anonymous subclass supplies the text watcher and the three views the keyboard works
        // with, all taken from this fragment's layout.
        keyboardView = new EncryptionKeyboardView(getContext(), null) {

            @Override
            public TextWatcher createPrimaryWatcher() {
                return new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The field is refreshed before the check so both the validator and the
                        // button rule see the latest input.
                        SetPayPasswordFragment.this.password = getPlainContent();
                        // Unlike the activity, invalid input is cleared immediately. The button
                        // state below is then computed from the cleared value.
                        if (StringUtil.isNotEmpty(s.toString())
                                && !PasswordChecker.isNotSequential(SetPayPasswordFragment.this.password)) {
                            ToastUtil.showLongToast(R.string.setting_pay_password_error);
                            SetPayPasswordFragment.this.keyboardView.clearContent();
                            SetPayPasswordFragment.this.password = "";
                        }
                        // Same rule as onCodeStateChanged: exactly 6 password characters and a
                        // non-empty code.
                        boolean canConfirm = StringUtil.isNotEmpty(SetPayPasswordFragment.this.password)
                                && SetPayPasswordFragment.this.password.length() == 6
                                && StringUtil.isNotEmpty(SetPayPasswordFragment.this.validateCodeView.getCode());
                        // Sets the enabled state directly on the button, with no extra styling
                        // step.
                        SetPayPasswordFragment.this.confirmButton.setEnabled(canConfirm);
                    }
                };
            }

            @Override
            public ScrollView getScrollView() {
                return scrollView;
            }

            @Override
            public View getRootView() {
                return rootView;
            }

            @Override
            public ViewGroup getParentViewGroup() {
                return keyboardLayout;
            }
        };
        keyboardLayout.addView(keyboardView);
        // Posted so the keyboard is shown only after it has been added to the layout.
        keyboardView.post(new Runnable() {
            @Override
            public void run() {
                if (keyboardView != null) {
                    keyboardView.setFocusable(true);
                    // Opens the keyboard at once, so the password field has input focus when the
                    // step first appears.
                    keyboardView.showKeyboard();
                }
            }
        });
    }

    @Override
    protected void loadContent() {
        smsReceiver = new SMSReceiver(this);
        // Registered on the context here and unregistered in onDestroy, so getContext() must be
        // non-null at both points.
        getContext().registerReceiver(smsReceiver, smsReceiver.intentFilter);

        onStepShow();
        // Records the hosting activity, not the fragment, in the stack.
        ActivityStack.add(getActivity());
        Bundle arguments = getArguments();
        // Missing arguments give an empty request type.
        String requestType = arguments != null ? arguments.getString("KEY_PAY_PASSWORD") : "";
        // setup sends the first code request right away.
        presenter.setup(requestType, resetMode);
    }

    @Override
    protected void onStepHide() {
        // Checking the box switches the keyboard's password mode; nothing happens while
        // keyboardView is still null.
        showPwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (keyboardView != null) {
                    keyboardView.setPasswordMode(isChecked);
                }
            }
        });
        // Throttled against repeated taps; the presenter checks password, code and token again.
        confirmButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                presenter.submit(password, validateCodeView.getCode());
            }
        });
        // Replaces any earlier listener on the code view, so both code-field changes and resend
        // taps reach this fragment.
        validateCodeView.listener = new ValidateCodeView.ValidateCodeListener() {
            @Override
            public void onHasCodeChanged(boolean isBlocked) {
                // For example, a 5-character password with a filled code gives false, and a
                // 6-character password with an empty code also gives false; only both conditions
                // together enable the button.
                boolean isEnable = StringUtil.isNotEmpty(password) && password.length() == 6
                        && StringUtil.isNotEmpty(validateCodeView.getCode());
                confirmButton.setEnabled(isEnable);
            }

            @Override
            public void onSendClick() {
                // resetMode also serves as the tracking switch in this fragment.
                if (resetMode) {
                    StatAgent.onEvent(getContext(), "Zhifumima_chongfayanzm");
                }
                // The presenter reuses its stored token if an earlier code response supplied one,
                // and sends no token otherwise.
                presenter.requestCode();
            }
        };
        validateCodeView.codeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && keyboardView != null) {
                    keyboardView.dismissKeyboard();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyboardView != null) {
            keyboardView.dismissKeyboard();
        }
        if (smsReceiver != null) {
            // Uses the same getContext() as the registration; a null context at this point would
            // throw here.
            getContext().unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onCodeReceived(String smsCode) {
        // Puts the code from the incoming SMS into the code field so the user need not type it.
        validateCodeView.codeEditText.setText(smsCode);
    }

    @Override
    public void showCodeSent(String mdn) {
        // The presenter passes UserSession's extra value as mdn, which is inserted into the
        // sent-code hint.
        String tips = getString(R.string.sended_verif_code_hint, mdn);
        validateTipsView.setText(tips);
        validateTipsView.setVisibility(View.VISIBLE);
        // No totalMillis is set here, so the countdown length is whatever ValidateCodeView already
        // holds.
        validateCodeView.startCountDown();
    }

    @Override
    public void onPasswordSetSuccess() {
        if (resetMode) {
            StatAgent.onEventSimple("Zhifumima_chenggong");
        }
        // Drops the in-memory password before leaving this step.
        password = AppSettings.getEmptyValue();
        // Runs only after the presenter gets a true result, by which point it has already shown
        // the success message and marked the session.
        onStepReset();
    }

    @Override
    public void clearPassword() {
        // Called by the presenter when the validator rejects the password at submit time, so the
        // keyboard and the field are emptied together.
        keyboardView.clearContent();
        password = "";
    }

    @Override
    public int getStepIndex() {
        // Returns a string resource id, the reset title in resetMode and the set title otherwise,
        // rather than a numeric position.
        return resetMode ? R.string.settings_safe_reset_psw : R.string.settings_safe_set_psw;
    }
}
