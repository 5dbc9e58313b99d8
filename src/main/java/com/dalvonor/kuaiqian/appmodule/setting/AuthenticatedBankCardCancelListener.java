/*
 * Click listener that keeps a final reference to the AuthenticatedBankCardActivity it was
 * constructed with.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.view.View;

final class AuthenticatedBankCardCancelListener implements View.OnClickListener {

	private final AuthenticatedBankCardActivity activity;

	AuthenticatedBankCardCancelListener(AuthenticatedBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}

}
