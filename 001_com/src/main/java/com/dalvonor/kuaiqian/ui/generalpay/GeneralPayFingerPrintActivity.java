/*
 * Runs fingerprint verification for a payment and turns its outcome into a result for the caller.
 * onCreate creates a FingerPrintPresenter, registers it with the RequestManager singleton and
 * starts authentication; onDestroy unregisters it. onVerify picks the next step. A null bundle
 * leads to the payment password, and a bundle whose valid elements need only a message leads to
 * the message step. Any other bundle starts the payment through PayPresenterImpl, whose success or
 * failure opens a result page under request code 8095. Results sent back to the caller carry their
 * outcome under the "resultPayWithFinger" key.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.fingerprint.manager.RequestManager;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.FingerPrintPresenter;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.PayPresenterImpl;
import com.dalvonor.kuaiqian.ui.generalpay.util.ElementValidator;
import com.dalvonor.kuaiqian.ui.generalpay.view.FingerPrintCallback;
import com.dalvonor.kuaiqian.ui.generalpay.view.PayPswCallback;

import lib.a.b_2;

/**
 * 支付时使用指纹验证
 */

public class GeneralPayFingerPrintActivity extends BaseActivity implements FingerPrintCallback, PayPswCallback {

    /**
     * Registered with the RequestManager singleton in onCreate and unregistered in onDestroy, so
     * the singleton keeps no reference after this activity is gone.
     */
    private FingerPrintPresenter presenter;

    private PayPresenterImpl paymentPresenter;

    private ProgressBar progressBar;

    @Override
    public void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both the success and the failed page use 8095. Their result code is passed through
            // unchanged, and the marker is added only when the returned data has extras.
            case 8095: {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        bundle.putString("resultPayWithFinger", "payWithFingerResult");
                        data.putExtras(bundle);
                    }
                }
                setResult(resultCode, data);
                finish();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_pay_with_finger);
        initViews();
        presenter = new FingerPrintPresenter(this, this, getIntent().getExtras());
        // start fingerprint authentication
        FingerPrintPresenter current = presenter;
        current.manager = RequestManager.getInstance();
        current.manager.register(current);
        current.view.showLoading();
        RequestManager manager = current.manager;
        Activity activity = current.activity;
        // A null presenter activity keeps whatever activity the shared manager already held.
        manager.activity = activity == null ? manager.activity : activity;
        manager.mode = RequestManager.Mode.AUTHENTICATE;
        manager.start("2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            RequestManager.getInstance().unregister(presenter);
            presenter = null;
        }
        if (paymentPresenter != null) {
            paymentPresenter.release();
            paymentPresenter = null;
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onVerify(Bundle bundle) {
        if (bundle != null) {
            char[] validElementArray = bundle.getCharArray("validElementArray");
            // The "validElementArray" from the verification bundle decides whether only the
            // message step remains.
            if (ElementValidator.needsMessageOnly(validElementArray)) {
                finishWithResult(bundle, "goToMessage");
            } else {
                // The field keeps the pay presenter so onDestroy can release it.
                paymentPresenter = new PayPresenterImpl(this, this, bundle);
                paymentPresenter.startPay();
            }

        } else {
            // A null bundle is replaced by an empty one in finishWithResult, so the caller gets
            // only "resultPayWithFinger".
            finishWithResult(bundle, "goToPayPwd");
        }
    }

    @Override
    public void onCancel(Bundle bundle) {
    }

    /**
     * Always finishes with RESULT_OK; the chosen step is told apart only by the
     * "resultPayWithFinger" value.
     */
    public void finishWithResult(Bundle bundle, String result) {
        Intent intent = new Intent();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("resultPayWithFinger", result);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onError(String errorCode) {
    }

    @Override
    public void onPayPwdRequired(Bundle bundle) {
        finishWithResult(bundle, "goToPayPwd");
    }

    @Override
    public void onNextStep(Bundle bundle) {

    }

    @Override
    public void onPaySuccess(Bundle bundle) {// 支付成功
        Intent intent = new Intent(this, GeneralPaySuccessActivity.class);
        intent.putExtras(bundle);
        // This activity stays open until the success page returns through the 8095 branch, which
        // then finishes it.
        startActivityForResult(intent, 8095);
        b_2.a(this, "tongyizhifu_zhifuchenggong");
    }

    @Override
    public void openFailedPage() {// 支付失败
        Intent intent = new Intent(this, GeneralPayFailedActivity.class);
        startActivityForResult(intent, 8095);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is ignored while the progress bar is visible, so an active verification or
        // payment cannot be left midway.
        if (keyCode == KeyEvent.KEYCODE_BACK && progressBar.isShown()) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
