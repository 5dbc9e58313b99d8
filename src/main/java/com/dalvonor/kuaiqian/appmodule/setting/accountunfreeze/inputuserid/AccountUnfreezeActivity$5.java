/*
 * Click listener for the captcha refresh text, registered in AccountUnfreezeActivity.setListeners
 * and holding that activity.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid;

import android.view.View;

import com.edog.ELibrary;

final class AccountUnfreezeActivity$5 implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MTI0Mg==");
	}

	final AccountUnfreezeActivity activity;

	AccountUnfreezeActivity$5(AccountUnfreezeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

	}
}
