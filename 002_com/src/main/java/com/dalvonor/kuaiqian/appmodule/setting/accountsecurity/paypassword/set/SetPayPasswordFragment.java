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
import com.dalvonor.kuaiqian.framework.business.common.BusinessUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.validate.PayPasswordValidator;
import com.dalvonor.kuaiqian.framework.core.ActivityStack;
import com.dalvonor.kuaiqian.framework.core.stats.EventTracker;
import com.dalvonor.kuaiqian.framework.util.StringUtils;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;

/**
 * 设置支付密码
 */

public class SetPayPasswordFragment extends BaseStepFragment implements PayPwdContract.View2, SMSReceiver.SmsCodeListener {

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
    private String password;
    private SMSReceiver smsReceiver = null;

    @Override
    protected int getLayoutId() {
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
        keyboardView = new EncryptionKeyboardView(getContext(), null) {

            @Override
            public TextWatcher createTextWatcher() {
                return new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        SetPayPasswordFragment.this.password = getPlainContent();
                        // Unlike the activity, invalid input is cleared immediately. The button
                        // state below is then computed from the cleared value.
                        if (StringUtils.isNotEmpty((CharSequence) s.toString())
                                && !PayPasswordValidator.isValid(SetPayPasswordFragment.this.password)) {
                            ToastUtil.showLong(R.string.setting_pay_password_error);
                            SetPayPasswordFragment.this.keyboardView.clear();
                            SetPayPasswordFragment.this.password = "";
                        }
                        // Same rule as onCodeStateChanged: exactly 6 password characters and a
                        // non-empty code.
                        boolean z = StringUtils.isNotEmpty((CharSequence) SetPayPasswordFragment.this.password)
                                && SetPayPasswordFragment.this.password.length() == 6
                                && StringUtils.isNotEmpty((CharSequence) SetPayPasswordFragment.this.validateCodeView.getCode());
                        SetPayPasswordFragment.this.confirmButton.setEnabled(z);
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
                    keyboardView.showKeyboard();
                }
            }
        });
    }

    @Override
    protected void initData() {
        smsReceiver = new SMSReceiver(this);
        // Registered on the context here and unregistered in onDestroy, so getContext() must be
        // non-null at both points.
        getContext().registerReceiver(smsReceiver, smsReceiver.intentFilter);

        initToolbar();
        ActivityStack.add(getHostActivity());
        Bundle arguments = getArguments();
        // Missing arguments give an empty request type.
        String requestType = arguments != null ? arguments.getString("KEY_PAY_PASSWORD") : "";
        // setup sends the first code request right away.
        presenter.setup(requestType, resetMode);
    }

    @Override
    protected void initListener() {
        showPwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (keyboardView != null) {
                    keyboardView.setPlainTextVisible(isChecked);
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
        validateCodeView.validateListener = new ValidateCodeView.ValidateCodeListener() {
            @Override
            public void onCodeStateChanged(boolean isBlocked) {
                boolean isEnable = StringUtils.isNotEmpty((CharSequence) password) && password.length() == 6
                        && StringUtils.isNotEmpty((CharSequence) validateCodeView.getCode());
                confirmButton.setEnabled(isEnable);
            }

            @Override
            public void onSendClicked() {
                // resetMode also serves as the tracking switch in this fragment.
                if (resetMode) {
                    EventTracker.trackEvent(getContext(), "Zhifumima_chongfayanzm");
                }
                presenter.requestCode();
            }
        };
        validateCodeView.codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && keyboardView != null) {
                    keyboardView.hideKeyboard();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyboardView != null) {
            keyboardView.hideKeyboard();
        }
        if (smsReceiver != null) {
            getContext().unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onSmsCode(String smsCode) {
        validateCodeView.codeInput.setText(smsCode);
    }

    @Override
    public void showCodeSent(String mdn) {
        String tips = getString(R.string.sended_verif_code_hint, mdn);
        validateTipsView.setText(tips);
        validateTipsView.setVisibility(View.VISIBLE);
        validateCodeView.startCountDown();
    }

    @Override
    public void onPasswordSetSuccess() {
        if (resetMode) {
            EventTracker.trackEvent("Zhifumima_chenggong");
        }
        // Drops the in-memory password before leaving this step.
        password = BusinessUtils.getEmptyValue();
        finishStep();
    }

    @Override
    public void clearPassword() {
        keyboardView.clear();
        password = "";
    }

    @Override
    public int getTitleRes() {
        return resetMode ? R.string.settings_safe_reset_psw : R.string.settings_safe_set_psw;
    }
}
