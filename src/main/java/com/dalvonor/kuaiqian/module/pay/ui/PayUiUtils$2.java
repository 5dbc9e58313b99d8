/*
 * Click listener that keeps a CustomDialog, an Activity and a boolean flag. onClick has an empty
 * body, so a click changes nothing in the dialog or the Activity. Loading the class calls
 * ELibrary's i1.
 */
package com.dalvonor.kuaiqian.module.pay.ui;

import android.app.Activity;
import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class PayUiUtils$2 implements View.OnClickListener {

	final CustomDialog dialog;

	final Activity activity;

	final boolean flag;

	static {
		ELibrary.getLibrary().i1("MjU1OQ==");
	}

	PayUiUtils$2(CustomDialog dialog, Activity activity, boolean flag) {
		this.dialog = dialog;
		this.activity = activity;
		this.flag = flag;
	}

	@Override
	public final void onClick(View view) {
	}
}
