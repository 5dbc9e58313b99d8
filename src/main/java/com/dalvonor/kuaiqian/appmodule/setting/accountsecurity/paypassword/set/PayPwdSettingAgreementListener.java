/*
 * A checked-change listener for compound buttons that holds one PayPwdSettingActivity, set at
 * construction. It calls ELibrary's i1 when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class PayPwdSettingAgreementListener implements CompoundButton.OnCheckedChangeListener {
	
	final PayPwdSettingActivity activity;

	static {
		ELibrary.getLibrary().i1("MTE0MA==");
	}
	
	PayPwdSettingAgreementListener(PayPwdSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}
}
