/*
 * Registration screen that takes part in several roles at once: it is its own click listener, view
 * for two register contracts, SMS callback and verification-code listener. It keeps the screen's
 * widgets, the phone number, SMS code and password strings, an SMS receiver, a dialog and two
 * presenters as fields. Every callback and lifecycle override has an empty body, and createIntent
 * returns null, so no step of registration runs inside this class.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.Step;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.widget.AppAlertDialog;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.edog.ELibrary;

import java.util.List;

public class RegisterActivity extends BaseActivity
        implements View.OnClickListener, RegisterContract.RegisterView, RegisterPresenter.RegisterView,
        SMSReceiver.SmsCallback, ValidateCodeViewWithIcon.VerifyListener {
    static {
        // Runs once on first initialization of the class, before onCreate of any instance.
        ELibrary.getLibrary().i1("OTcy");
    }

    private TextView tvHint;
    private SafeInputView safeInput;
    private TextView tvError;
    private Button btnNext;
    private LinearLayout layoutContainer;
    private ImageView ivLogo;
    private CheckBox cbAgree;
    private ValidateCodeViewWithIcon validateCodeView;

    /**
     * The three strings start as empty text rather than null, so reads before any assignment see
     * an empty string.
     */
    private String phoneNumber = "";
    private String smsCode = "";
    private String password = "";

    /**
     * Stays null until something assigns a receiver, so any use before that must check for null.
     */
    private SMSReceiver smsReceiver = null;

    private AppAlertDialog dialogWidget;

    private TextView tvTitle;
    private TextView tvAgreement;
    private RegisterTask smsPresenter;
    private ProgressDialog progressDialog;
    private RegisterPresenter presenter;
    /**
     * Built with each activity instance, so each screen has its own listener; its
     * handleActivityResult body is empty, so results that reach it are ignored whatever the
     * request or result code.
     */
    private ActivityResultListener activityResultCallback = new ActivityResultListener() {
        static {
            ELibrary.getLibrary().i1("OTYz");
        }

        @Override
        public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        }
    };

    /**
     * Returns null for any context and phone number, so a caller gets no Intent to start.
     */
    public static Intent createIntent(Context context, String phoneNumber) {
        return null;
    }

    private void showSubmitDialog() {
    }

    private void hideSubmitDialog() {
    }

    @Override
    public final void onCodeRequested() {
    }

    /**
     * The parameter shares its name with the smsCode field and hides it here; writing the field
     * from this method needs this.smsCode.
     */
    @Override
    public final void onSmsReceived(String smsCode) {
    }

    /**
     * Here smsCode is a boolean parameter that hides the String field of the same name, so inside
     * the method the name means the flag.
     */
    @Override
    public final void onInputValidChanged(boolean smsCode) {
    }

    /**
     * The saved-state Bundle is named smsCode and hides the String field; it is null on a first
     * launch and non-null on recreation.
     */
    @Override
    protected void onCreate(Bundle smsCode) {
    }

    @Override
    protected void onDestroy() {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void showMessageRes(int message) {
    }

    @Override
    public final void loadUserInfo() {
    }

    /**
     * Receives a list of chain steps with the query that produced them; the body is empty, so
     * neither is stored.
     */
    @Override
    public final void showSearchResults(List<Step> results, String query) {
    }

    @Override
    public final void showMobileError(String text) {
    }

    @Override
    public final void showNameError(String error) {
    }

    @Override
    public final void showCardError(String error) {
    }

    @Override
    public final void refreshCards() {
    }

    @Override
    public final void showCaptchaView() {
    }

    @Override
    public final void showLockedView() {
    }

    @Override
    public final void showRetryView() {
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void expandEntry() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showSuccess() {
    }

    @Override
    public final void showLoginPage() {
    }

    /**
     * Takes an enabled flag and an int text value together; the body is empty, so the button keeps
     * its current state.
     */
    @Override
    public final void setButtonState(boolean enabled, int text) {
    }
}
