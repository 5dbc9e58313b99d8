/*
 * Toolbar-based first step of registration, acting as its own click listener, as the view of the
 * security-question contract and as the listener for clickable text spans. It holds a loading
 * dialog, the phone input, a clear icon, next-step labels and icon, and its presenter. Every
 * override has an empty body, getLayoutId returns 0, and the private checkPhoneAndGo does nothing,
 * so no input handling or navigation happens in this class.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.edog.ELibrary;

public class RegisterFirstActivity extends BaseToolBarActivity
        implements View.OnClickListener, SecurityQuestionContract.SecurityQuestionView,
        TextLinkSpan.SpanClickListener {
    static {
        ELibrary.getLibrary().i1("OTc3");
    }

    /**
     * Widget and presenter fields start null and stay so, since no method here assigns them.
     */
    private Dialog loadingDialog;
    private EditText phoneInput;
    private TextView tvNextButton;
    private ImageView clearIcon;
    private TextView tvStepHint;
    private TextView tvStepTitle;
    private ImageView ivNextIcon;
    private SecurityQuestionPresenter presenter;

    /**
     * Takes a phone number, a code and a flag for moving to the next step; the body is empty, so
     * none of them is checked or used.
     */
    private void checkPhoneAndGo(String phone, String code, boolean goNext) {
    }

    @Override
    public final void showNotice(String message) {
    }

    /**
     * The loading flag is named bGoNext; with an empty body its value has no effect.
     */
    @Override
    public final void setLoading(boolean bGoNext) {
    }

    @Override
    public final void setSubmitEnabled(boolean enabled) {
    }

    @Override
    public final void showError(String error) {
    }

    @Override
    public final void clearPhoneInput() {
    }

    @Override
    public final void onPhoneValid() {
    }

    @Override
    public final void showLinkedMessage(String errorMsg) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void showCardLocked() {
    }

    @Override
    public final void showCardExpired() {
    }

    @Override
    public final void showSecurityStep() {
    }

    @Override
    protected final int getLayoutId() {
        // Gives the constant 0 as the layout id on every call.
        return 0;
    }

    @Override
    protected final void initViews() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void showSuccess(String title) {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void showAuthRequired() {
    }

    /**
     * Takes a status flag and a type string together; the body is empty, so neither changes the
     * screen.
     */
    @Override
    public final void setStatus(boolean status, String type) {
    }

    /**
     * Receives the type string of the clicked span; the body is empty, so no click is handled.
     */
    @Override
    public final void onLinkClicked(String type) {
    }
}
