/*
 * An activity result listener bound to AccountSecurityActivity. It receives the request code, the
 * result code and the returned Intent through onActivityResult, the same three values
 * Activity.onActivityResult takes.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

/**
 * 页面返回结果监听
 *
 */
final class AccountSecurityResultListenerOne implements ActivityResultListener {
	static {
		// Runs once at class initialization, handing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA5MA==");
	}

	/**
	 * AccountSecurityActivity
	 */
	final AccountSecurityActivity activity;

	/**
	 * Package-private, so only code in this package creates it and binds it to the activity.
	 */
	AccountSecurityResultListenerOne(AccountSecurityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}
}
