/*
 * Click listener holding a final ShortcutRealnameActivity reference. Its class initializer calls
 * ELibrary once, when the class is first used.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.view.View;

import com.edog.ELibrary;

final class ShortcutRealnameClickListener implements View.OnClickListener {

	private final ShortcutRealnameActivity activity;

	static {
		ELibrary.getLibrary().i1("MTA0Ng==");
	}
	
	ShortcutRealnameClickListener(ShortcutRealnameActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
	}

}
