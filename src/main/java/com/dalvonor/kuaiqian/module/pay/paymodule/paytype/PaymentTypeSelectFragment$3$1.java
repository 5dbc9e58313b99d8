/*
 * Completes a payment-type selection that waited on face verification, and applies it only after a
 * positive answer.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import com.dalvonor.kuaiqian.framework.business.verify.FaceVerify.FaceVerifyCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;

final class PaymentTypeSelectFragment$3$1 implements FaceVerifyCallback {

	final PaymentTypeSelectFragment$3 listener;
	final PaymentType type;

	PaymentTypeSelectFragment$3$1(PaymentTypeSelectFragment$3 listener, PaymentType type) {
		this.listener = listener;
		this.type = type;
	}

	@Override
	public final void onResult(boolean response) {
		// A false answer, or a fragment that is no longer added, drops the selection; otherwise it
		// takes the same three steps as the unverified path in PaymentTypeSelectFragment$3.
		if (response && listener.fragment.isAdded()) {
			PaymentTypeSelectFragment fragment = listener.fragment;
			if (fragment.payOrderDetail != null) {
				fragment.payOrderDetail.setCurrentPayType(type);
			}
			PayOrderManager.getInstance().applyVoucher();
			if (fragment.callback != null) {
				fragment.callback.handleBack();
			}
		}
	}

}
