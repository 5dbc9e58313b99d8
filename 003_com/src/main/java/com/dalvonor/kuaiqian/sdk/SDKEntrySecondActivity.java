/*
 * Runs the payment for a request handed over by SDKEntryActivity and reports the outcome back to
 * it. onCreate calls onRefresh2, which reads the parcelable request and the result token from the
 * intent. A missing request returns "5000" at once; otherwise RealNameGuard.check is called with a
 * callback. goToPay turns the request into a PayRequest and starts payment with request code 8095,
 * and onActivityResult maps the outcome to a code that finishWithResult sends back with
 * sdkPaymentFrom "5" and the same token.
 */
package com.dalvonor.kuaiqian.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.device.RealNameGuard;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.sdk.entity.SDKPayRequest;
import com.edog.ELibrary;

/** 给支付 SDK 调用的入口 Activity，检测实名认证后发起支付 */
public class SDKEntrySecondActivity extends BaseActivity
{
    public static final String TAG = SDKEntrySecondActivity.class.getSimpleName();
    private boolean isFeifantong;
    private SDKPayRequest payRequest;
    /**
     * Echoed back unchanged so that SDKEntryActivity can match it against its static token.
     */
    private String resultToken;

    /**
     * bizType reuses orderType, innerPay is false, and payScene is "4" only for the isFeifantong
     * token, otherwise empty; 8095 is the one request code onActivityResult accepts.
     */
    private void goToPay() {
        LogUtil2.info("Go to Pay");
        PayRequest.Builder builder = new PayRequest.Builder();
        builder.innerPay = false;
        builder.appId = payRequest.appId;
        builder.merchantCode = payRequest.merchantCode;
        builder.merchantName = payRequest.merchantName;
        builder.orderType = payRequest.orderType;
        builder.billOrderNo = payRequest.billOrderNo;
        builder.merchantOrderNo = payRequest.merchantOrderNo;
        builder.channelType = payRequest.channelType;
        builder.bizType = payRequest.orderType;
        builder.payScene = isFeifantong ? "4" : "";
        PayRequest request = builder.build();
        getPayHelper().pay(request, 8095);
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
    }

    /**
     * Reports by relaunching SDKEntryActivity rather than through setResult; resultCode may be
     * null, which SDKEntryActivity treats as empty and turns into "5000".
     */
    public final void finishWithResult(String resultCode) {
        Intent intent = new Intent(this, SDKEntryActivity.class);
        intent.putExtra("sdkPaymentFrom", "5");
        intent.putExtra("intent_payment_result_code", resultCode);
        intent.putExtra("intent_payment_result_token", resultToken);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onRefresh2() {
        payRequest = getIntent().getParcelableExtra("intent_payment_request");
        resultToken = getIntent().getStringExtra("intent_payment_result_token");
        // The null guard makes a missing request yield false here and reach the "5000" branch
        // below.
        isFeifantong = payRequest != null && "com.dalvonor.feifantong_api_token".equals(payRequest.apiToken);

        if (payRequest == null) {
            finishWithResult("5000");
        } else {
            RealNameGuard.check(this, new RealNameGuard.GuardCallback() {

                static {
                    ELibrary.getLibrary().i1("MjY5Nw==");
                }

                @Override
                public final void onPass() {
                }

                @Override
                public final void onFail() {
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    // resultCode 有4种情况
    // 1. 正常:-1
    // 2. 返回:0
    // 3. 1000:sessionId过期，跳转登录
    // 4. 其他:5000
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (8095 != requestCode) {
            return;
        }
        // On RESULT_OK the errorCode extra passes through as it is, and it stays null when data is
        // null; a cancel becomes "result_cancel", which SDKEntryActivity maps to "99".
        String errorCode = null;
        if (data != null) errorCode = data.getStringExtra("errorCode");
        if (Activity.RESULT_OK == resultCode)
            finishWithResult(errorCode);
        else if (resultCode == Activity.RESULT_CANCELED) // 返回
            finishWithResult("result_cancel");
        else if (1000 == resultCode) { // sessionId过期
            // On 1000 the user goes to LoginActivity and this activity finishes without reporting,
            // so SDKEntryActivity receives no "5" relaunch.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(this, LoginActivity.class));
            startActivity(intent);
            finish();
        } else //  4 其他
        {
            // 将返回码传回 SDKEntryActivity
            finishWithResult("5000");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports a cancel after the default back handling, so the caller still receives "99".
        finishWithResult("result_cancel");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sdk_entry_second);
        onRefresh2();
    }
}
