/*
 * Handles the answer to a pay-methods request. It copies the PayMethodsResponse into the
 * repository's shared currentOrder and then hands that order to the waiting task. onSuccess fills
 * payType, error text, order info, vouchers and the payment-type list. It then calls
 * setPaymentTypes, refreshSelection and, for non-marketing pay, applyPaymentType, in that order,
 * because each step reads fields the one before it set. onFailure passes the message straight to
 * the task's onError.
 */
package com.dalvonor.kuaiqian.module.pay.data.repository;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayMethodsResponse;
import com.edog.ELibrary;

public final class PayOrderRepository$1 implements ProtoRequest.ResponseCallback {

	final PayOrderRepository repository;

	final boolean isMarketingPay;

	final PayRequest request;

	final AbstractCallbackTask callbackTask;

	static {
		// Runs once, when the class is first loaded, and passes a fixed string to the ELibrary
		// instance's i1.
		ELibrary.getLibrary().i1("MjU2NA==");
	}

	public PayOrderRepository$1(PayOrderRepository payorderrepository, boolean flag, PayRequest payrequest, AbstractCallbackTask abstractcallbacktask) {
		this.repository = payorderrepository;
		this.isMarketingPay = flag;
		this.request = payrequest;
		this.callbackTask = abstractcallbacktask;
	}

	@Override
	public final void onSuccess(RequestWrapper wrapper) {
		// The cast requires the success wrapper to be a PayMethodsResponse; any other type throws
		// ClassCastException.
		PayMethodsResponse paymethodsresponse = (PayMethodsResponse) wrapper;
		this.repository.payType = paymethodsresponse.status;
		String s = paymethodsresponse.errorInfo;
		// Error text is written only when it is non-blank, so an earlier message survives a blank
		// one.
		if (this.repository.currentOrder != null && StringUtils.isNotBlank(s)) {
			this.repository.currentOrder.errorInfo = s;
		}
		PayOrderInfo payorderinfo = paymethodsresponse.orderInfo;
		if (payorderinfo != null) {
			if (this.repository.currentOrder != null && this.repository.currentOrder.orderInfo != null) {
				// The previous orderInfo's extraInfo is carried over before the new object
				// replaces it; without this line the new orderInfo would not keep that field.
				payorderinfo.extraInfo = this.repository.currentOrder.orderInfo.extraInfo;
			}
			if (this.repository.currentOrder != null) {
				this.repository.currentOrder.orderInfo = payorderinfo;
				this.repository.currentOrder.tradeNo = payorderinfo.tradeNo;
			}
		}
		if (this.repository.currentOrder != null) {
			// statusOk is true only for the exact string "1"; null or any other value gives false.
			this.repository.currentOrder.statusOk = "1".equals(paymethodsresponse.status);
			this.repository.currentOrder.installmentRepayments = paymethodsresponse.installments;
			this.repository.currentOrder.vouchers = paymethodsresponse.vouchers;
			this.repository.currentOrder.voucherMethodMap = paymethodsresponse.voucherMethodMap;
			// orderNo is taken from the request's merchantNo, not from the response.
			this.repository.currentOrder.orderNo = this.request.merchantNo;
			this.repository.currentOrder.subMerchantName = paymethodsresponse.subMerchantName;
			this.repository.currentOrder.type = paymethodsresponse.type;
		}
		// Must run before refreshSelection, which reads the defaultPaymentType chosen here.
		this.repository.setPaymentTypes(this.isMarketingPay, paymethodsresponse.paymentTypes);
		this.repository.refreshSelection();
		if (!this.isMarketingPay) {
			this.repository.applyPaymentType(this.request, this.repository.currentOrder);
		}
		// If currentOrder is null, the task receives null.
		this.callbackTask.onResult(this.repository.currentOrder);
	}

	@Override
	public final void onFailure(String message, RequestWrapper wrapper) {
		this.callbackTask.onError(message, wrapper);
	}
}
