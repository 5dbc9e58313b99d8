/*
 * Refreshable implementation bound to one IndividualCenterActivity at construction, exposing
 * refresh(). Its class initializer calls ELibrary once.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import com.dalvonor.kuaiqian.framework.business.foundation.context.Refreshable;
import com.edog.ELibrary;

final class IndividualCenterRefreshable implements Refreshable{

	private final IndividualCenterActivity activity;

	static {
		ELibrary.getLibrary().i1("MTAzNw==");
	}

	IndividualCenterRefreshable(IndividualCenterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void refresh() {
	}

}
