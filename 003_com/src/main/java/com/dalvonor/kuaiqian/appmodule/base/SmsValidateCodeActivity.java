/*
 * Screen for entering an SMS verification code. It joins click handling, SMSReceiver.SmsCallback
 * and ValidateCodeViewHalfScreen.VerifyListener in one activity. As its state it keeps the code
 * input view, a confirm button, and the mobile number, request id and code strings.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewHalfScreen;
import com.edog.ELibrary;

/**
 * Sms Token Password Input
 */
public class SmsValidateCodeActivity extends BaseActivity implements View.OnClickListener, SMSReceiver.SmsCallback, ValidateCodeViewHalfScreen.VerifyListener {

    static {
        // Runs once when the class is first initialized, before any instance or static method of
        // it is used.
        ELibrary.getLibrary().i1("NDEz");
    }

    /**
     * Half-screen code input; this activity is also its VerifyListener, so check results and retry
     * requests arrive at onCodeChecked and onRetry.
     */
    private ValidateCodeViewHalfScreen validateCodeView;
    private ImportantButton confirmButton;

    /**
     * Mobile number, request id and code are kept as instance state for the life of this screen.
     */
    private String mobile;
    private String requestId;
    private String validateCode;


    public static void start(BaseActivity baseActivity, String mobile, String requestId) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onSmsReceived(String validateCode) {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onCodeChecked(boolean correct) {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onRetry() {
    }

    private void clearInput() {
    }

}
