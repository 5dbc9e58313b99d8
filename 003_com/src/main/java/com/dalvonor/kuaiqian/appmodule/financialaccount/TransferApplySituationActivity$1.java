/*
 * Click listener tied to the one TransferApplySituationActivity passed to its constructor and held
 * in a final field.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;

import com.edog.ELibrary;

final class TransferApplySituationActivity$1 implements View.OnClickListener {
	final TransferApplySituationActivity activity;
	
	TransferApplySituationActivity$1(TransferApplySituationActivity activity) {
	    super();
	    this.activity = activity;
	}
	
	static {
	    // Runs once, when the class is first initialised.
	    ELibrary.getLibrary().i1("NzM2");
	}
	
	@Override
	public final void onClick(View v) {
	}
}
