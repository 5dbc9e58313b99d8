/*
 * Dialog click handler that ends the given activity with result code 17, whatever button was
 * pressed.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

	final RealNameAuthThirdActivity activity;

	CancelDialogListener(RealNameAuthThirdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		RealNameAuthThirdActivity realNameAuthThirdActivity = activity;
		// The result is set before finish so that the caller receives it.
		realNameAuthThirdActivity.setResult(17);
		realNameAuthThirdActivity.finish();
	}
}
