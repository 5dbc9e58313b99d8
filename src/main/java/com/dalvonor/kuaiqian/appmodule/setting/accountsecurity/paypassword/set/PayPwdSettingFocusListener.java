/*
 * A focus-change listener that holds one PayPwdSettingActivity, set at construction. It passes its
 * own constant to ELibrary's i1 when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.view.View;

import com.edog.ELibrary;

final class PayPwdSettingFocusListener implements View.OnFocusChangeListener {

	final PayPwdSettingActivity activity;

	static {
		ELibrary.getLibrary().i1("MTE0MQ==");
	}
	
	PayPwdSettingFocusListener(PayPwdSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {

	}
}
