/*
 * Click listener built with the PayUiUtils$3 result listener and a CustomDialog. Its onClick does
 * nothing with the view, the dialog or that listener. Loading the class calls ELibrary's i1 with a
 * fixed string.
 */
package com.dalvonor.kuaiqian.module.pay.ui;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class PayUiUtils$3$2 implements View.OnClickListener {

	final PayUiUtils$3 resultListener;

	final CustomDialog dialog;

	static {
		ELibrary.getLibrary().i1("MjU2MQ==");
	}

	PayUiUtils$3$2(PayUiUtils$3 resultListener, CustomDialog dialog) {
		this.resultListener = resultListener;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
	}
}
