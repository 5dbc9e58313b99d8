/*
 * Fingerprint result listener that holds an Activity. onOperationResult has an empty body, so the
 * operation, code and result it receives have no effect. Loading the class sends a fixed string to
 * ELibrary's i1.
 */
package com.dalvonor.kuaiqian.module.pay.ui;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.edog.ELibrary;

public final class PayUiUtils$3 implements FingerprintManager.ResultListener {

	final Activity activity;

	static {
		ELibrary.getLibrary().i1("MjU2Mg==");
	}

	public PayUiUtils$3(Activity activity) {
		this.activity = activity;
	}

	public final void onOperationResult(FingerprintManager.Operation operation, int code, com.dalvonor.kuaiqian.framework.business.fingerprint.OperationResult result) {
	}
}
