/*
 * Starts a payment from a bridge call and reports the outcome to JavaScript. handle copies the
 * arguments into fields and runs a real-name check; its failure branch builds a PayRequest,
 * registers a listener for request code 8095 and asks the module API to pay with that same code.
 * The listener turns the returned extras into either a success dispatch or an error.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.AuthGuard;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

/**
 * 支付页面
 *
 */
public class PayHandler2 extends ActionHandler {

	String appId;
	String businessName;
	String payOrderId;
	String merchantOrderId;
	String productCode;
	String merchantId;
	String payType;
	String bankCard;
	String bankId;
	String voucherNo;
	/**
	 * Stored so the anonymous listeners, which run after handle returns, report through the
	 * callback of the latest call.
	 */
	CallbackDispatcher callback;
	boolean showPayDetail = true;
	boolean showVoucher = true;


	@Override
	public final void handle(JsonArgs args, final CallbackDispatcher callback) {
		this.callback=callback;
		String payDetail = args.getString("showPayDetail");
		// Both display flags default to true; only the exact string "0" turns them off, so a
		// missing key keeps them on.
		showPayDetail = !"0".equals(payDetail);
		String voucher = args.getString("showVoucher");
		showVoucher = !"0".equals(voucher);
		appId = args.getString("appId");
		businessName = args.getString("businessName");
		payOrderId = args.getString("payOrderId");
		merchantOrderId = args.getString("merchantOrderId");
		productCode = args.getString("productCode");
		merchantId = args.getString("merchantId");
		payType = args.getString("payType");
		bankCard = args.getString("bankCard");
		bankId = args.getString("bankId");
		voucherNo = args.getString("voucherNo");
		final BaseActivity hostActivity = activity;
		AuthGuard.startRealNameCheck(hostActivity, new AuthGuard.AuthCallback() {
			// The success branch takes no action; the payment flow is started only from onFailure
			// below.
			@Override
			public void onSuccess() {
			}
			@Override public void onFailure() {
				PaymentType payType2 = null;
				// A payment type is attached only when payType is non-empty; bank card and bank id
				// are added to it only when present.
				if(StringUtil.isNotEmpty(payType)) {
					payType2 = new PaymentType();
					payType2.payType=payType;
					if(StringUtil.isNotEmpty(bankCard)) {
						payType2.bankCard=bankCard;
					}
					if(StringUtil.isNotEmpty(bankId)) {
						payType2.bankId=bankId;
					}
				}
				PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
				builder.requestMode = "1";
				builder.showDetail = showPayDetail;
				builder.voucherEnabled = showVoucher;
				builder.useVoucher = showVoucher;
				builder.appId = appId;
				builder.merchantId = merchantId;
				builder.merchantName = businessName;
				builder.billOrderNo = payOrderId;
				builder.outTradeNo = merchantOrderId;
				builder.productCode = productCode;
				builder.voucherNo = voucherNo;
				builder.payType = payType2;
				PayRequest payRequest = builder.build();
				// The listener is registered before pay is called and both use 8095, so the
				// payment result is routed back here.
				hostActivity.registerResultCallback(
						8095, new ActivityResultListener() {
							@Override
							public void onActivityResult(int requestCode, int resultCode, Intent data) {
								// A result without an intent or without extras is reported as
								// error "5000" whatever the result code.
								if(data==null||data.getExtras()==null) {
									String errorCode = "5000";
									String errorMsg = "支付出错";
									JsonResponse error = JsonResponse.create(errorCode, errorMsg);
									PayHandler2.this.callback.error(error);
								}else{
									// With extras present, a result other than RESULT_OK produces
									// no callback at all.
									if(requestCode==8095&&resultCode== Activity.RESULT_OK) {
										Bundle bundle = data.getExtras();
										String orderId = bundle.getString("orderId");
										String payTypeDesc = bundle.getString("payTypeDesc");
										// A missing payResult counts as failure, which carries the
										// returned errorCode and errorMsg; both branches add
										// orderId as payOrderId and payTypeDesc when they are
										// non-empty.
										if(!bundle.getBoolean("payResult",
												false)) {
											String errorCode = bundle.getString("errorCode");
											String errorMsg = bundle.getString("errorMsg");
											JsonResponse error = JsonResponse.create(errorCode, errorMsg);
											if(StringUtil.isNotEmpty(orderId))
												error.put("payOrderId", orderId);
											if(StringUtil.isNotEmpty(payTypeDesc))
												error.put("payTypeDesc", payTypeDesc);
											PayHandler2.this.callback.error(error);
										}else{
											JsonResponse response = new JsonResponse();
											if(StringUtil.isNotEmpty(orderId))
												response.put("payOrderId", orderId);
											if(StringUtil.isNotEmpty(payTypeDesc))
												response.put("payTypeDesc", payTypeDesc);
											PayHandler2.this.callback.dispatch(response); 
										}
									}
								}
							}
						}
				);
				getModuleApi().pay(payRequest, 8095);
			}
		});
	}
}
