/*
 * Runs a fingerprint check for a bill order and returns the outcome to its caller as the activity
 * result. startVerify reads the order number from the intent, registers this activity with a new
 * FingerprintManager, shows the progress bar and sends the init request; results then arrive in
 * onOperationResult. A successful check returns RESULT_OK with the fingerprint token in
 * extra_finger_token. Failures end through setResultAndFinish with RESULT_CANCELED and
 * extra_finger_not_match. While the progress bar is visible, the back key is swallowed.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.fingerprintverify;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager.EventCode;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager.Operation;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager.ResultListener;
import com.dalvonor.kuaiqian.framework.business.fingerprint.OperationResult;
import com.dalvonor.kuaiqian.module.pay.R;

public class FingerPrintVerifyActivity extends BaseActivity implements ResultListener{

    private FingerprintManager verifyPresenter;

    private ProgressBar progressBar;

    private String orderNo;

    /**
     * checkFingerprintNotMatch is true only when the print was read but did not match; every other
     * failure passes false.
     */
    private void setResultAndFinish(boolean checkFingerprintNotMatch){
        Intent data = new Intent();
        data.putExtra("extra_finger_not_match", checkFingerprintNotMatch);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_validate_finger);
        initViews();
        startVerify();
    }

    private void onSendClicked() {
        // Finishes as a cancel with not-match false 3500 ms later, so the toast shown just before
        // stays up while the activity is still open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                setResultAndFinish(false);
            }
        }, 3500);
    }

    @Override
    public final void initViews() {
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    @Override
    public final void onOperationResult(Operation operation, int event, OperationResult result) {
        // A null result ends the activity at once, whatever the operation or event.
        if (result == null) {
            setResultAndFinish(false);
        } else if (Operation.AUTHENTICATE == operation){
            if (EventCode.authenticateStart == event) {
                // A successful start is not an end; the activity keeps waiting for a later event.
                if (result.isSuccess()) {
                    return;
                }
            } else if (EventCode.authenticateTask == event) {
                // A read print goes to validateFPreRegister with result.message and the order
                // number; if the message or the order number is missing, the read counts as a
                // failure.
                if (result.isSuccess() && result.message != null && orderNo != null){
                    this.verifyPresenter.validateFPreRegister(result.message, orderNo);
                } else {
                    onAttachedLoad();
                    // Compared with the localized no-match text, so only that exact message sets
                    // extra_finger_not_match to true.
                    if (this.getString(R.string.fingerprint_login_error_no_match).equals(result.message)) {
                        setResultAndFinish(true);
                    } else {
                        ToastUtil.showLongToast(R.string.fingerprint_falied_hint);
                        onSendClicked();
                    }
                }
                return;
            } else if (EventCode.authenticateDone == event) {
                onAttachedLoad();
                // The success payload becomes the token handed back to the caller.
                if (result.isSuccess()){
                    String fp = result.payload;
                    Intent data = new Intent();
                    data.putExtra("extra_finger_token", fp);
                    setResult(RESULT_OK, data);
                    finish();
                }else{
                    ToastUtil.showLongToast(result.message);
                    onSendClicked();
                }
                return;
            }
            // a failed start or an unknown event ends the verification
            onAttachedLoad();
            setResultAndFinish(false);
        }
    }

    public final void onStatusCleared() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    public final void startVerify() {
        orderNo = getIntent().getStringExtra("extra_bill_order");
        this.verifyPresenter = new FingerprintManager(this);
        this.verifyPresenter.addListener(this);
        // The progress bar is shown before the request, so the back key is blocked from the start.
        this.onRetry();
        this.verifyPresenter.sendInitRequest("2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // verifyPresenter is set in onCreate through startVerify, so it is present here.
        this.verifyPresenter.removeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only KEYCODE_BACK while the bar is shown; other keys, and back after
        // onAttachedLoad hides the bar, get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK && progressBar.isShown() ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onAttachedLoad() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onRetry() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
