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

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.widget.DialogController;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.edog.ELibrary;

import java.util.List;

/**
 * Registration screen. It is the view for both the phone-register presenter and the page
 * controller, and it also takes SMS codes and validity changes from the code field.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, PhoneRegisterContract.PhoneRegisterView, RegisterPageController.RegisterView, SMSReceiver.SmsCallback, ValidateCodeViewWithIcon.ValidateCodeListener
{
    private ImageView iconImage;
    private Button nextButton;
    private TextView titleText;
    private TextView phoneText;
    private SafeInputView passwordInput;
    private TextView agreementText;
    private TextView tipText;
    private CheckBox agreementCheck;
    private DialogController dialogController;
    private ProgressDialog progressDialog;
    private LinearLayout codeLayout;
    private ValidateCodeViewWithIcon codeView;
    private RegisterPageController pageController;
    private PhoneRegisterPresenter presenter;
    /**
     * The form values start as empty strings rather than null, so they can be read before any
     * input arrives.
     */
    private String phoneNumber = "";
    private String smsCode = "";
    private String password = "";
    /**
     * There is no SMS receiver until one is assigned, so any code that reads this field must allow
     * for null.
     */
    private SMSReceiver smsReceiver = null;
    /**
     * This activity-result listener accepts every result and ignores it.
     */
    private ActivityResultListener resultListener = new ActivityResultListener() {
        static {
            // Like every nested class here, its setup is handed to ELibrary when the class loads.
            ELibrary.getLibrary().i1("MTE4OQ==");
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {}
    };

    // class setup is handed to ELibrary
    static {
        ELibrary.getLibrary().i1("MTE5OA==");
    }

    /**
     * These static accessors give the helper classes in this package the private fields and
     * methods. Each takes the activity as an argument, so passing null throws.
     */
    static RegisterPageController access$3400(RegisterActivity activity) {
        return activity.pageController;
    }

    static SafeInputView access$3600(RegisterActivity activity) {
        return activity.passwordInput;
    }

    /**
     * Runs the private SMS-code request on the activity passed in, not on any implicit instance.
     */
    static void access$3700(RegisterActivity activity) {
        activity.requestSmsCode();
    }

    static PhoneRegisterPresenter access$3800(RegisterActivity activity) {
        return activity.presenter;
    }

    /**
     * Resets the form of the activity passed in. Nothing here is read from the caller's own state.
     */
    static void access$3900(RegisterActivity activity) {
        activity.resetForm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    }

    private void requestSmsCode()
    {
    }

    private void resetForm()
    {
    }

    @Override
    protected void onDestroy()
    {
    }

    @Override
    public void onClick(View v)
    {
    }

    public static Intent createIntent(Context context, String userName)
    {
        return null;
    }

    @Override
    public final void onStepEnd() {
    }

    @Override
    public final void showItems(List<Task> items, String loginPhone) {
    }

    @Override
    public final void onCodeReceived(String digitCode) {
    }

    @Override
    public final void showTitle(String phone) {
    }

    @Override
    public final void setButtonEnabled(boolean valid) {
    }

    @Override
    public final void showLoading3() {
    }

    @Override
    public final void showPhone(String roleRegisterSucessHint) {
    }

    @Override
    public final void showCountdown(boolean register, int reason) {
    }

    @Override
    public final void onValidityChanged(boolean sendValid) {
    }

    @Override
    public final void showMessageRes(int tips) {
    }

    @Override
    public final void onRetry2() {
    }

    @Override
    public final void onStepStart() {
    }

    @Override
    public final void onSendClicked() {
    }

    @Override
    public final void showError(String errorMsg) {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void onRegisterSuccess() {
    }

    @Override
    public final void onRegisterFailure() {
    }

    @Override
    public final void onCodeSent() {
    }

    @Override
    public final void onCodeTimeout() {
    }

    @Override
    public final void closePage() {
    }
}
