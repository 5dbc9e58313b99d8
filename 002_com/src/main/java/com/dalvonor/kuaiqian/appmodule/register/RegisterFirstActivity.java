package com.dalvonor.kuaiqian.appmodule.register;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.edog.ELibrary;

/**
 * First registration step, where the phone number is entered. It is the register presenter's view
 * and takes clicks on LinkSpan links.
 */
public class RegisterFirstActivity extends BaseToolBarActivity implements View.OnClickListener, RegisterContract.RegisterView, LinkSpan.OnLinkClickListener {
    private EditText phoneInput;
    private ImageView clearButton;
    private TextView titleText;
    private TextView hintText;
    private ImageView logoImage;
    private TextView agreementText;
    /**
     * Only one dialog is tracked at a time. Assigning a new one drops the reference to the
     * previous one.
     */
    private Dialog dialog;
    private RegisterPresenter presenter;

    // class setup is handed to ELibrary
    static {
        ELibrary.getLibrary().i1("MTIwMw==");
    }

    /**
     * Static accessors that give helper classes in this package the phone field, the presenter and
     * the dialog. A null activity argument throws.
     */
    static EditText access$3400(RegisterFirstActivity activity) {
        return activity.phoneInput;
    }

    static RegisterPresenter access$3600(RegisterFirstActivity activity) {
        return activity.presenter;
    }

    static Dialog access$3700(RegisterFirstActivity activity) {
        return activity.dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void validateInput(String number, String code, boolean sendValid) {
    }

    @Override
    public void onClick(View v) {
    }

    public final void onStepStart() {
    }

    @Override
    public final void showCodeResult(boolean success, String regCode) {
    }

    @Override
    public final void setLoading(boolean isLoading) {
    }

    @Override
    public final void onLinkClick(String text) {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
    }

    @Override
    public final void showCode(String digitCode) {
    }

    public final void onRetry3() {
    }

    public final void onStepEnd() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void showPhoneError(String error) {
    }

    @Override
    public final void showError(String errorMsg) {
    }

    @Override
    public final void onSendClicked() {
    }

    @Override
    public final void showSuccess() {
    }

    @Override
    public final void showNetworkError() {
    }

    @Override
    public final void clearInput() {
    }

    @Override
    public final void setCountdownActive(boolean active) {
    }

    @Override
    protected final void onRightClick() {
    }
}
