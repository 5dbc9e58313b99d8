/*
 * An activity result listener bound to AccountSecurityActivity. Its onActivityResult takes the
 * request code, the result code and the returned Intent, in the same order as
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
final class AccountSecurityResultListenerTwo implements ActivityResultListener {
	static {
		// Runs once at class initialization, handing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA5MQ==");
	}

	/**
	 * AccountSecurityActivity
	 */
	final AccountSecurityActivity activity;

	/**
	 * Package-private, so only code in this package can create it and tie it to the activity.
	 */
	AccountSecurityResultListenerTwo(AccountSecurityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}
}
