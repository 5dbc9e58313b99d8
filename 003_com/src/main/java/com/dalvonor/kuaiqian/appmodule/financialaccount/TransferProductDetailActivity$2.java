/*
 * Click listener tied to one TransferProductDetailActivity passed to its constructor and held in a
 * final field.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;

import com.edog.ELibrary;

final class TransferProductDetailActivity$2 implements View.OnClickListener {
	final TransferProductDetailActivity activity;
	
	TransferProductDetailActivity$2(TransferProductDetailActivity activity) {
	    super();
	    this.activity = activity;
	}
	
	static {
	    // Runs once, when the class is first initialised.
	    ELibrary.getLibrary().i1("NzQy");
	}
	
	@Override
	public final void onClick(View v) {
	}
}
