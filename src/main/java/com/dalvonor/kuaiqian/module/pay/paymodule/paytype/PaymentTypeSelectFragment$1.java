/*
 * Back-button handler for the payment type page; it calls handleBack on the host and does nothing
 * when onAttach stored no PayActivityListener.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.view.View;

final class PaymentTypeSelectFragment$1 implements View.OnClickListener {

	final PaymentTypeSelectFragment fragment;

	PaymentTypeSelectFragment$1(PaymentTypeSelectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.callback != null) {
			fragment.callback.handleBack();
		}
	}

}
