/*
 * A Runnable that holds one PayPwdSettingActivity, set at construction, and calls ELibrary's i1
 * when its class loads.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.edog.ELibrary;

final class PayPwdSettingRunnable implements Runnable {

	final PayPwdSettingActivity activity;

	static {
		ELibrary.getLibrary().i1("MTE0Mg==");
	}
	
	PayPwdSettingRunnable(PayPwdSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {

	}
}
