/*
 * StatAgent.StatListener with onBegin and onEnd hooks. It holds the IndividualCenterClickListener
 * that created it rather than the activity itself, and its class initializer calls ELibrary once.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.edog.ELibrary;

final class IndividualCenterStatListener implements StatAgent.StatListener{

	private final IndividualCenterClickListener individualCenterClickListener;

	static {
		ELibrary.getLibrary().i1("MTAzOQ==");
	}

	IndividualCenterStatListener(IndividualCenterClickListener individualCenterClickListener) {
		this.individualCenterClickListener = individualCenterClickListener;
	}
	
	@Override
	public final void onBegin() {
	}

	@Override
	public final void onEnd() {
	}

}
