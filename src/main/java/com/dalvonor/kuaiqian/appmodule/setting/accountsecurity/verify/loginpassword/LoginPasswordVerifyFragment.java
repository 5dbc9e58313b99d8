/*
 * Collects the login password in a secure input as one step of a flow and hands it to a presenter.
 * loadContent records a start event, shows the step and sets the secure flag on the host activity.
 * onStepHide wires the next button, the length check and the forgot-password link. When the
 * presenter reports success, onPasswordVerified puts the password in a new bundle under
 * KEY_LOGIN_PASSWORD for the following step.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.loginpassword;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.LogoutHelper;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.core.SecureWindow;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;

/**
 * 登录密码校验页面
 */

public class LoginPasswordVerifyFragment extends BaseStepFragment implements LoginPasswordContract.View {

    private LoginPasswordContract.Presenter presenter = new LoginPasswordVerifyPresenter(this);

    private ImportantButton nextButton;

    private TextView forgetPasswordView;

    SafeInputView passwordInput;

    /**
     * Event id sent on each next-button click; it is public and non-final, so it can be replaced
     * before a click.
     */
    public String loginPasswordEventId = "Denglumima_jiudenglumima_xiayibu";

    @Override
    protected final int getContentLayoutId() {
        return R.layout.fragment_login_password_verify;
    }

    @Override
    protected final void initView(final View view) {
        passwordInput = (SafeInputView) view.findViewById(R.id.siv_password);
        passwordInput.bindRootView(findView(R.id.ll_root_view));
        nextButton = (ImportantButton) view.findViewById(R.id.btn_next);
        forgetPasswordView = (TextView) view.findViewById(R.id.tv_forget_password);
    }

    @Override
    protected final void loadContent() {
        StatAgent.onEventRealTime(getContext(), "change_pwd_start");
        onStepShow();
        SecureWindow.setSecureFlag(getBaseActivity());
    }

    @Override
    public final void onPasswordVerified(final String password) {
        final Bundle bundle = new Bundle();
        // A new bundle goes to onStepRestore, followed by onStepReset, the same pair the other
        // verify steps use.
        bundle.putString("KEY_LOGIN_PASSWORD", password);
        onStepRestore(bundle);
        onStepReset();
    }

    @Override
    public final int getStepIndex() {
        return R.string.title_verify_login_password;
    }

    @Override
    protected final void onStepHide() {
        nextButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                StatAgent.onEvent(getContext(), loginPasswordEventId);
                // getRawContent is what gets submitted; the keyboard is hidden right after the
                // request starts, not after its result.
                presenter.submitPassword(passwordInput.getRawContent());
                passwordInput.hideKeyboard();
            }
        });
        nextButton.setEnabled(false);
        passwordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // Example: five characters keep the button disabled, and six or more enable it;
                // there is no upper bound here.
                final boolean enabled = passwordInput.length() >= 6;
                nextButton.setEnabled(enabled);
            }
        });

        forgetPasswordView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                passwordInput.hideKeyboard();
                StatAgent.onEvent(getContext(), "Denglumima_wangjimima");
                // Shows the retrieve-password confirmation from the host activity rather than
                // moving within this step flow.
                LogoutHelper.showRetrievePasswordConfirm(getBaseActivity());
            }
        });
    }
}
