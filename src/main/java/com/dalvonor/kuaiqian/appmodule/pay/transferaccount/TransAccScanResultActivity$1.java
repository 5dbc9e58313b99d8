/*
 * A click listener that holds the TransAccScanResultActivity it was made for; its onClick uses
 * neither the activity nor the clicked view.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.view.View;

import com.edog.ELibrary;

final class TransAccScanResultActivity$1 implements View.OnClickListener
{
	final TransAccScanResultActivity activity;

	static {
		ELibrary.getLibrary().i1("MTE3MA==");
	}

	TransAccScanResultActivity$1(TransAccScanResultActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {

	}
}
