/*
 * An activity result listener tied to AccountSecurityActivity. onActivityResult receives a request
 * code, a result code and the returned Intent, matching the parameters of
 * Activity.onActivityResult.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

/**
 * 页面返回结果监听
 *
 */
final class AccountSecurityResultListenerThree implements ActivityResultListener {
	static {
		// Runs once at class initialization, passing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA5Mg==");
	}

	/**
	 * AccountSecurityActivity
	 */
	final AccountSecurityActivity activity;

	/**
	 * Package-private, so only code in this package can create it and bind it to the activity.
	 */
	AccountSecurityResultListenerThree(AccountSecurityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}
}
