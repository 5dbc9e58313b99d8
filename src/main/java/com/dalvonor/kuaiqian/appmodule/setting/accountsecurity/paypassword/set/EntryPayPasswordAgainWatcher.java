/*
 * A TextWatcher tied to one EncryptionKeyboardView, given at construction and kept in a final
 * field. It passes its own constant to ELibrary's i1 when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.edog.ELibrary;

final class EntryPayPasswordAgainWatcher implements TextWatcher {

	/**
	 * Final and package-visible, so it is fixed for the watcher's life and readable within the
	 * package.
	 */
	final EncryptionKeyboardView keyboardView;

	static {
		ELibrary.getLibrary().i1("MTEzNQ==");
	}
	
	EntryPayPasswordAgainWatcher(EncryptionKeyboardView keyboardView) {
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
