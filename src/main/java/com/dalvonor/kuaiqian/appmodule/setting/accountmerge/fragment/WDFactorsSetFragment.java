/*
 * A step screen that sets a new login password of at least 8 characters, optionally a 6-digit pay
 * password, and submits them with an SMS validation code. initView creates a SetPasswordPresenter,
 * calls onStart and requests SMS permission; granting or cancelling both call onSubmit, and the
 * send button goes through the same path. goNextPage starts the code countdown. An SMSReceiver
 * registered in onStepHide fills the code in, and onDestroyView unregisters it. The next button's
 * state is re-checked both on text edits and when the code view reports a change; clicking it
 * calls onDismiss, and finishStep closes the activity with RESULT_OK.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeContracts;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.SetPasswordPresenter;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeNumberInputView;

import java.util.ArrayList;

public class WDFactorsSetFragment extends BaseStepFragment
        implements AccountMergeContracts.SetPasswordView,
        SMSReceiver.SmsCallback,
        ValidateCodeView.ValidateCodeListener {

    private SafeInputView passwordInput;

    /**
     * Stays null until showPasswordFields runs; while null, the pay password check is skipped.
     */
    private SafeNumberInputView payPasswordInput;

    private ImportantButton nextButton;

    private AccountMergeContracts.PasswordPresenterContract presenter16;

    private ValidateCodeView validateCodeView;

    private TextView phoneTipView;

    /**
     * Created in onStepHide and cleared in onDestroyView.
     */
    private SMSReceiver receiver;

    private TextWatcher inputWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Example: 8 characters, no pay password field and a code present give enabled; 7
            // characters give disabled whatever the rest holds.
            boolean enable = passwordInput.length() >= 8;
            // `&` evaluates both operands; the outcome matches `&&` here because no null value is
            // dereferenced in the condition.
            if (enable & payPasswordInput != null) {
                enable = payPasswordInput.length() == 6;
            }
            if (enable) {
                // The code view's hasCode flag is the last condition, so an empty code keeps the
                // button disabled.
                enable = validateCodeView.hasCode;
            }
            nextButton.setEnabled(enable);
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_wanda_set_password;
    }

    @Override
    protected void initView(View mContentView) {
        presenter16 = new SetPasswordPresenter(this);
        TextView pwdTipView = mContentView.findViewById(R.id.tv_password_tip);
        validateCodeView = mContentView.findViewById(R.id.vcv_validate_code);
        phoneTipView = mContentView.findViewById(R.id.tv_phone_no_info);
        nextButton = mContentView.findViewById(R.id.btn_next);
        // The password rule hint comes from remote configuration under this key.
        String value = ConfigLookup.getConfigText("BC000T000018");
        pwdTipView.setText(value);
        View rootView = mContentView.findViewById(R.id.ll_root_view);
        passwordInput = mContentView.findViewById(R.id.siv_login_password);
        passwordInput.bindRootView(rootView);
        passwordInput.addTextChangedListener(inputWatcher);
        CheckBox checkBox = mContentView.findViewById(R.id.cb_login_password_visible);
        // Switches the login password between masked and plain display.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> passwordInput.setContentVisible(isChecked));

        mContentView.findViewById(R.id.tv_tipInfo).requestFocus();
        presenter16.onStart();
        requestSmsPermission();
    }

    @Override
    public void onHasCodeChanged(boolean enable) {
        if (enable) {
            enable = passwordInput.length() >= 8;
        }
        if (enable & payPasswordInput != null) {
            enable = payPasswordInput.length() == 6;
        }
        nextButton.setEnabled(enable);
    }

    @Override
    protected void loadContent() {

    }

    @Override
    public void showPasswordFields() {
        if (getView() != null) {
            View rootView = findView(R.id.ll_root_view);
            findView(R.id.ll_pay_password).setVisibility(View.VISIBLE);
            payPasswordInput = (SafeNumberInputView) findView(R.id.sniv_pay_password);
            payPasswordInput.bindRootView(rootView);
            payPasswordInput.addTextChangedListener(inputWatcher);
            // The pay password gets its own show/hide toggle, wired only when the field is
            // revealed.
            CheckBox payPasswordVisibleCheckBox = (CheckBox) findView(R.id.cb_pay_password_visible);
            payPasswordVisibleCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                payPasswordInput.setContentVisible(isChecked);
            });
        }
    }

    @Override
    public int getStepIndex() {
        return R.string.title_set_wanda_login_password;
    }

    private void requestSmsPermission() {
        // Both outcomes call onSubmit, so the code request goes ahead whether permission is
        // granted or refused; request returns PermissionResult.EMPTY.
        PermissionRequests.requestSms((BaseActivity)getActivity(), new PermissionRequest() {
            @Override
            public PermissionResult request(ArrayList<String> permissions) {
                presenter16.onSubmit();
                return PermissionResult.EMPTY;
            }

            @Override
            public void cancel() {
                presenter16.onSubmit();
            }
        });
    }

    @Override
    public void onSendClick() {
        // Resending goes through the permission request again, which ends in another onSubmit.
        requestSmsPermission();
    }

    @Override
    public void goNextPage() {
        // Starts the code countdown instead of leaving the step.
        validateCodeView.startCountDown();
    }

    @Override
    public String getPassword() {
        // Gives the SMS code from the code view, or null, not "", before it is bound.
        return validateCodeView == null ? null : validateCodeView.getCode();
    }

    @Override
    public String getConfirmPassword() {
        return passwordInput == null ? null : passwordInput.getRawContent();
    }

    @Override
    public String getPayPassword() {
        return payPasswordInput == null ? null : payPasswordInput.getRawContent();
    }

    @Override
    public void finishStep() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    protected void onStepHide() {
        // A plain listener with no throttling; each tap calls onDismiss.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter16.onDismiss();
            }
        });

        // A new receiver is made on each call and registered with its own filter only while a
        // context is attached.
        receiver = new SMSReceiver(this);
        if (getContext() != null) {
            getContext().registerReceiver(receiver, receiver.intentFilter);
        }

        validateCodeView.listener = this;
        // 59 000 ms; set before setTickInterval so the tick setup sees the new total.
        validateCodeView.totalMillis = 59 * 1000;
        validateCodeView.setTickInterval();
    }

    @Override
    public void onDestroyView() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, such as when there was no context at registration; that case is ignored.
        if (receiver != null && getContext() != null) {
            try {
                getContext().unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        receiver = null;
        super.onDestroyView();
    }

    @Override
    public void onCodeReceived(String code) {
        // Puts the received SMS code straight into the code field.
        validateCodeView.setText(code);
    }

    @Override
    public void onCodeVerified() {
        // The session object's extra field is treated as the phone number; the tip stays unchanged
        // when the session is null or extra is empty.
        PaymentOrder userSession = UserSession.getInstance();
        if (userSession != null) {
            String phoneNo = userSession.extra;
            if (!TextUtils.isEmpty(phoneNo)) {
                phoneTipView.setText(formatString(R.string.validate_code_has_been_sent_to, phoneNo));
            }
        }
    }
}
