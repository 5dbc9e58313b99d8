/*
 * A TextWatcher bound to one PayPwdSettingKeyboardView through a final field set in the
 * constructor. It calls ELibrary's i1 with its own constant at class load.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class PayPwdSettingKeyboardWatcher implements TextWatcher {

	/**
	 * Final, so the watcher cannot be moved to another keyboard view after construction.
	 */
	final PayPwdSettingKeyboardView keyboardView;

	static {
		ELibrary.getLibrary().i1("MTEzOA==");
	}
	
	PayPwdSettingKeyboardWatcher(PayPwdSettingKeyboardView keyboardView) {
		this.keyboardView = keyboardView;
	}

	@Override
	public final void afterTextChanged(Editable s) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
}
