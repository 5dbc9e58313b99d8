/*
 * Click handler for the other-payment-method entry: it starts the real-name flow with a card,
 * passing the voucherType chosen by updateAnotherPayVisibility (which may be null) and request
 * code 1000.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.realname.RealNameLauncher;

final class PaymentTypeSelectFragment$2 implements View.OnClickListener {

	final PaymentTypeSelectFragment fragment;

	PaymentTypeSelectFragment$2(PaymentTypeSelectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {

		RealNameLauncher.startRealNameWithCard(fragment.getActivity(), fragment.voucherType, 1000);
	}

}
