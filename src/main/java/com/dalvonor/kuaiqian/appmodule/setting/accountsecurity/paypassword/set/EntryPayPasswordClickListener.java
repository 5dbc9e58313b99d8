/*
 * A click listener whose only work at class load is passing a constant to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.view.View;

import com.edog.ELibrary;

final class EntryPayPasswordClickListener implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MTEyOQ==");
	}

	@Override
	public final void onClick(View v) {

	}
}
