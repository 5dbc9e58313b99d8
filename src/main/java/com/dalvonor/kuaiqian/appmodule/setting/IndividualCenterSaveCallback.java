/*
 * EmptyCallback subclass for saving, bound to one IndividualCenterActivity at construction, that
 * overrides onStart. Its class initializer calls ELibrary once.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class IndividualCenterSaveCallback extends EmptyCallback {

	private final IndividualCenterActivity activity;

	static {
		ELibrary.getLibrary().i1("MTAzNg==");
	}

	IndividualCenterSaveCallback(IndividualCenterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onStart() {
	}

}
