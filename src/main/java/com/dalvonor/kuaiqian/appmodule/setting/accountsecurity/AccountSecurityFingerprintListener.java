/*
 * A fingerprint result listener bound to AccountSecurityActivity. Through onOperationResult,
 * FingerprintManager reports which operation ran, a numeric code and an OperationResult.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.edog.ELibrary;

/**
 * 设置指纹登陆监听
 *
 */
final class AccountSecurityFingerprintListener implements FingerprintManager.ResultListener {
	static {
		// Runs once at class initialization, passing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA4OQ==");
	}

	/**
	 * AccountSecurityActivity
	 */
	final AccountSecurityActivity activity;

	/**
	 * Package-private, so only code in this package can create the listener and hand it the
	 * activity.
	 */
	AccountSecurityFingerprintListener(AccountSecurityActivity activity) {
		this.activity = activity;
	}

	/**
	 * Told the operation, its event code and its result.
	 */
	public void onOperationResult(FingerprintManager.Operation operation, int code, com.dalvonor.kuaiqian.framework.business.fingerprint.OperationResult result) {


	}
}
