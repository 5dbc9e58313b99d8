/*
 * A Runnable that holds one PayPwdSettingKeyboardWatcher, set at construction, and calls
 * ELibrary's i1 at class load.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.edog.ELibrary;

final class PayPwdSettingKeyboardWatcherRunnable implements Runnable {

	final PayPwdSettingKeyboardWatcher watcher;

	static {
		ELibrary.getLibrary().i1("MTEzNw==");
	}

	PayPwdSettingKeyboardWatcherRunnable(PayPwdSettingKeyboardWatcher owner) {
		this.watcher = owner;
	}

	@Override
	public final void run() {

	}
}
