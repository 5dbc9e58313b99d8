package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.edog.ELibrary;

/**
 * 设置指纹登陆监听
 *
 */
final class AccountSecurityFingerprintListener implements FingerprintManager.ResultListener {
	static {
		ELibrary.getLibrary().i1("MTA4OQ==");
	}

	/**
	 * AccountSecurityActivity
	 */
	final AccountSecurityActivity activity;

	/**
	 * Holds the activity that the fingerprint result belongs to.
	 */
	AccountSecurityFingerprintListener(AccountSecurityActivity activity) {
		this.activity = activity;
	}

	/**
	 * The only result passed in is a validity flag, with no error detail.
	 */
	public void onComplete(boolean fingerprintValid) {


	}
}
