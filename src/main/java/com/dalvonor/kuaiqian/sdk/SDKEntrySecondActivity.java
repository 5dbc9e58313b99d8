/*
 * Takes the SDK payment request from the intent, runs a real-name check through AuthGuard and then
 * either starts payment through the module API or returns at once. Every outcome except an expired
 * login ends in finishWithResult, which starts SDKEntryActivity with the source "5" and a result
 * code, then finishes this activity. onActivityResult turns the payment screen's result into those
 * codes. initData runs from onCreate, after the layout is set.
 */
package com.dalvonor.kuaiqian.sdk;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.AuthGuard;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.sdk.entity.SDKPayRequest;

/**
 * 检测通过后发起支付，支付结果交回SDKEntryActivity
 */
public class SDKEntrySecondActivity extends BaseActivity {
	
	@Override
	public final void initListeners(){
	}
	@Override
	public final void initViews(){}
	
	
	public static final String TAG = SDKEntrySecondActivity.class.getSimpleName();
	SDKPayRequest payRequest = null;
	/**
	 * True only when the request's apiToken equals the fixed token checked in initData; it makes
	 * payScene "4" instead of "".
	 */
	boolean feifantongFlow = false;
	
	
	@Override
	public final void initData() {
		payRequest = (SDKPayRequest)this.getIntent().getParcelableExtra("intent_payment_request");
		if(payRequest != null){
			feifantongFlow = "com.dalvonor.feifantong_api_token".equals(payRequest.apiToken);
		}
		
		if(payRequest == null){
			// A missing request returns "5000" at once, without running the real-name check.
			finishWithResult("5000");
		}else{
			AuthGuard.startRealNameCheck(this, new AuthGuard.AuthCallback() {
				@Override
				public void onSuccess() {
					finishWithResult("result_cancel");
				}

				@Override
				public void onFailure() {
					// 开始支付
					Logger2.info("Go to Pay");
					// The payment request is built only in the onFailure callback; onSuccess
					// returns "result_cancel" without paying.
					PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
					builder.appId = payRequest.appId;
					builder.merchantCode = payRequest.merchantCode;
					builder.merchantName = payRequest.merchantName;
					builder.orderType = payRequest.orderType;
					builder.billOrderNo = payRequest.billOrderNo;
					builder.merchantOrderNo = payRequest.merchantOrderNo;
					builder.channelType = payRequest.channelType;
					builder.apiToken = payRequest.apiToken;
					builder.extraData = payRequest.extra;
					builder.payScene = feifantongFlow?"4":"";
					
					PayRequest request = builder.build();

					// The request code 8095 must match the one checked in onActivityResult, or the
					// result is ignored.
					getModuleApi().pay(request, 8095);
				}
			});
		}
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sdk_entry_second);
		initData();
	}

	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed already finishes this activity; finishWithResult still starts
		// SDKEntryActivity, so the caller gets "result_cancel".
		finishWithResult("result_cancel");
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (8095 == requestCode) {
			String paymentResultCode = null;
			if(data != null){
				 // With no data the code stays null, and RESULT_OK then passes null on as the
				 // result code.
				 paymentResultCode = data.getStringExtra("errorCode");
			}
			if (RESULT_OK == resultCode) {
                finishWithResult(paymentResultCode);
			} else if (RESULT_CANCELED == resultCode) {
				// 用户主动取消
                finishWithResult("result_cancel");
			}else if (1000 == resultCode) {
				//登录失效
				Intent intent = new Intent();
				// Result code 1000 opens the login screen and sends no result to SDKEntryActivity.
				intent.setComponent(new ComponentName(this, LoginActivity.class));
                this.startActivity(intent);
				finish();
			}else {
				// 支付报错，通知上层应用
                finishWithResult("5000");
			}
		}
	}

    public final void finishWithResult(String errorCode){
        Intent intent = new Intent(this, SDKEntryActivity.class);
        intent.putExtra("sdkPaymentFrom", "5");
        intent.putExtra("intent_payment_result_code", errorCode);
        this.startActivity(intent);
        finish();
    }
}
