/*
 * Watcher on the user ID field, registered in AccountUnfreezeActivity.setListeners;
 * afterTextChanged gets the edited text after each change.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class AccountUnfreezeActivity$3 extends SimpleTextWatcher {

	static {
		ELibrary.getLibrary().i1("MTI0MA==");
	}

	final AccountUnfreezeActivity activity;

	AccountUnfreezeActivity$3(AccountUnfreezeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {

	}
}
