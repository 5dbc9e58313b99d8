/*
 * Click listener holding an SmsCodeVerifyActivity, so its onClick can act on that screen.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.smscode;

import android.view.View;

import com.edog.ELibrary;

final class SmsCodeVerifyActivity$1 implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MTIzNQ==");
	}

	final SmsCodeVerifyActivity activity;

	SmsCodeVerifyActivity$1(SmsCodeVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

	}
}
