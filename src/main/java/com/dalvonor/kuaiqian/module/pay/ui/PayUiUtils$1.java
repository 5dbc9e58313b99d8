/*
 * Click listener that captures a CustomDialog and a delegate listener. onClick is empty, so a
 * click neither dismisses the dialog nor reaches the delegate. Loading the class calls ELibrary's
 * i1.
 */
package com.dalvonor.kuaiqian.module.pay.ui;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class PayUiUtils$1 implements View.OnClickListener {

	final CustomDialog dialog;

	final View.OnClickListener listener;

	static {
		ELibrary.getLibrary().i1("MjU1OA==");
	}

	PayUiUtils$1(CustomDialog dialog, View.OnClickListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public final void onClick(View view) {
	}
}
