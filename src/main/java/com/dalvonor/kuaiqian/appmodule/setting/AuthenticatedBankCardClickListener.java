/*
 * Click listener holding a final reference to an AuthenticatedBankCardActivity. Its class
 * initializer calls ELibrary once, before the first instance is built.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.view.View;

import com.edog.ELibrary;

final class AuthenticatedBankCardClickListener implements View.OnClickListener {

	private final AuthenticatedBankCardActivity activity;

	static {
		ELibrary.getLibrary().i1("MTAzMg==");
	}

	AuthenticatedBankCardClickListener(AuthenticatedBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}

}
