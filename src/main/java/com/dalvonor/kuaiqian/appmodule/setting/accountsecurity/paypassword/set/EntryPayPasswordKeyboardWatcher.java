/*
 * A TextWatcher that keeps a reference to one EntryPayPasswordKeyboardView, set at construction.
 * It calls ELibrary's i1 with its own constant when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class EntryPayPasswordKeyboardWatcher implements TextWatcher {

	/**
	 * Final, so each watcher stays bound to the one keyboard view given to its constructor.
	 */
	final EntryPayPasswordKeyboardView keyboardView;

	static {
		ELibrary.getLibrary().i1("MTEzMg==");
	}
	
	EntryPayPasswordKeyboardWatcher(EntryPayPasswordKeyboardView keyboardView) {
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
