/*
 * Step fragment for entering the SMS verification code and a new login password. It implements the
 * view side of SetLoginPasswordContract and SMSReceiver's SmsCallback. It holds the password
 * input, the show-password checkbox, tip and error views, the submit button and the code view, and
 * creates its presenter at construction. The static getters expose these private fields to the
 * SetLoginPasswordFragment$n listener classes. getLayoutId and getTitleRes return 0, and the
 * lifecycle and view methods have empty bodies.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.edog.ELibrary;

/**
 * Description : 填写验证码并设置登录密码
 */
public class SetLoginPasswordFragment extends BaseStepFragment implements SetLoginPasswordContract.SetLoginPasswordView, SMSReceiver.SmsCallback {
    private SafeInputView passwordInput;
    private CheckBox showPasswordCheck;
    private TextView tipView;
    private ImportantButton submitButton;
    private ValidateCodeView validateCodeView;
    /**
     * Built with this fragment as its view, so presenter results land on showTip, showError and
     * showSetSuccess.
     */
    private SetLoginPasswordContract.SetLoginPasswordPresenter presenter = new SetLoginPasswordPresenterImpl(this);
    private TextView errorView;
    /**
     * Stays null until a receiver is assigned.
     */
    private SMSReceiver smsReceiver = null;
    /**
     * A fixed flow tag that the listener classes read through getFlowTag.
     */
    private String flowTag = "wangjidelumima_chongzhimima";

    static {
        ELibrary.getLibrary().i1("MTExMA==");
    }

    /**
     * Static accessors give the listener classes, which hold only a fragment reference, access to
     * private state.
     */
    static String getFlowTag(SetLoginPasswordFragment fragment) {
        return fragment.flowTag;
    }

    static SafeInputView getPasswordInput(SetLoginPasswordFragment fragment) {
        return fragment.passwordInput;
    }

    static ValidateCodeView getValidateCodeView(SetLoginPasswordFragment fragment) {
        return fragment.validateCodeView;
    }

    static SetLoginPasswordContract.SetLoginPasswordPresenter getPresenter(SetLoginPasswordFragment fragment) {
        return fragment.presenter;
    }

    static ImportantButton getSubmitButton(SetLoginPasswordFragment fragment) {
        return fragment.submitButton;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void bindViews(View view) {}

    @Override
    protected final void setupListeners() {}

    @Override
    protected final void loadData() {}

    @Override
    public final int getTitleRes() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Only defers to the base class.
        super.onDestroy();
    }

    @Override
    public final void resetCountdown() {}

    @Override
    public final void onSmsReceived(String content) {}

    @Override
    public final void showTip(String tip) {}

    @Override
    public final void showError(String error) {}

    @Override
    public final void showSetSuccess() {}
}
