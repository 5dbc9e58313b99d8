/*
 * Click listener that AboutActivity.showAppInfoDialog attaches to the info dialog's confirm
 * button. It holds that activity and the AlertDialog it was created with, and its class
 * initializer calls ELibrary once.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.app.AlertDialog;
import android.view.View;

import com.edog.ELibrary;

final class AboutDialogConfirmListener implements View.OnClickListener {

	private final AboutActivity activity;
	private final AlertDialog dialog;

	static {
		ELibrary.getLibrary().i1("MTAyOA==");
	}
	
	AboutDialogConfirmListener(AboutActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
	}

}
