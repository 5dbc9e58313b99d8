/*
 * Runs a payment request handed over by SDKEntryActivity. Once PayPreChecker lets it continue, it
 * starts GeneralPayFirstMainActivity for a result and maps that result to a code. returnResult
 * sends each code back by restarting SDKEntryActivity with sdkPaymentFrom "5", then finishes. The
 * login result code instead opens LoginActivity without reporting.
 */
package com.dalvonor.kuaiqian.sdk;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.sdk.entity.PayRequest;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.generalpay.GeneralPayFirstMainActivity;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.PayPreChecker;

public class SDKEntrySecondActivity extends BaseActivity {
    public static final String TAG = SDKEntrySecondActivity.class.getSimpleName();

    PayRequest payRequest;
    boolean isFeifantongToken;

    /**
     * A pay result equal to this value makes onActivityResult open LoginActivity instead of
     * reporting a code.
     */
    public static int getLoginResultCode() {
        return 1000;

    }

    public final void returnResult(String errorCode) {
        // SDKEntryActivity turns "result_cancel" into 99 and an empty or null code into 5000.
        Intent intent = new Intent(this, SDKEntryActivity.class);
        intent.putExtra("sdkPaymentFrom", "5");
        intent.putExtra("intent_payment_result_code", errorCode);
        startActivity(intent);
        finish();
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void refreshData() {
        payRequest = getIntent().getParcelableExtra("intent_payment_request");
        isFeifantongToken = payRequest != null && "com.dalvonor.feifantong_api_token".equals(payRequest.apiToken);
        // A missing request is reported as 5000 without running the pre-check.
        if (payRequest == null) {
            returnResult("5000");
            return;
        } else
        PayPreChecker.check(this, new PayPreChecker.Callback() {
            @Override
            public final void onCancel() {
                returnResult("result_cancel");
            }

            @Override
            public final void onContinue() {
                LogUtils.debug(TAG, "Go to Pay");
                Bundle bundle = GeneralPayFirstMainActivity.createBundle(false, payRequest.appId, payRequest.merchantCode, payRequest.merchantName,
                        payRequest.orderType, payRequest.billOrderNo, payRequest.merchantOrderNo, payRequest.channelType, payRequest.orderType);
                // Feifantong requests ask for notify mode "4"; other requests store a null value.
                bundle.putString("notifyMode", isFeifantongToken ? "4" : null);
                Intent intent = new Intent(SDKEntrySecondActivity.this, GeneralPayFirstMainActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 8095);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String errorCode = null;
        if (8095 == requestCode) {
            if (data != null) {
                errorCode = data.getStringExtra("errorCode");
            }
            // -1 is RESULT_OK and passes on the screen's errorCode, which is null without data. 0
            // is RESULT_CANCELED and becomes result_cancel. 1000 opens login. Anything else
            // becomes 5000.
            if (-1 == resultCode) {
                returnResult(errorCode);
            } else if (resultCode == 0) {
                returnResult("result_cancel");
            } else if (getLoginResultCode() == resultCode) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(this, LoginActivity.class));
                startActivity(intent);
                finish();
            } else {
                returnResult("5000");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back is reported as result_cancel, which SDKEntryActivity maps to 99.
        returnResult("result_cancel");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdk_entry_second);
        refreshData();
    }

}
