/*
 * Back-button handler for the voucher list; it calls handleBack on the host and does nothing when
 * onAttach found no PayActivityListener.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.view.View;

final class VoucherListFragment$1 implements View.OnClickListener {

	final VoucherListFragment fragment;

	VoucherListFragment$1(VoucherListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.callback != null) {
			fragment.callback.handleBack();
		}
	}

}
