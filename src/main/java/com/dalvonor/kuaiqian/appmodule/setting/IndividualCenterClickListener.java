/*
 * Click listener holding a final IndividualCenterActivity reference. Its class initializer calls
 * ELibrary once, when the class is first used.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.view.View;

import com.edog.ELibrary;

final class IndividualCenterClickListener implements View.OnClickListener {

	private final IndividualCenterActivity activity;

	static {
		ELibrary.getLibrary().i1("MTA0MA==");
	}

	IndividualCenterClickListener(IndividualCenterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
	}

}
