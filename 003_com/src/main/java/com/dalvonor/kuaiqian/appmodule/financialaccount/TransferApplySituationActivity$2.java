/*
 * Second click listener for TransferApplySituationActivity; it keeps the activity passed to its
 * constructor in a final field.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;

import com.edog.ELibrary;

final class TransferApplySituationActivity$2 implements View.OnClickListener {
	final TransferApplySituationActivity activity;
	
	TransferApplySituationActivity$2(TransferApplySituationActivity activity) {
	    super();
	    this.activity = activity;
	}
	
	static {
	    // Runs once, when the class is first initialised.
	    ELibrary.getLibrary().i1("NzM3");
	}
	
	@Override
	public final void onClick(View v) {
	}
}
