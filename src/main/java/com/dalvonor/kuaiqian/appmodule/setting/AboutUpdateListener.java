/*
 * Implements UpgradeChecker.UpgradeListener with callbacks for a required, finished or skipped
 * update. It holds the PermissionRequester passed to its constructor, and its class initializer
 * calls ELibrary once.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import com.dalvonor.kuaiqian.appmodule.upgrade.UpgradeChecker;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.edog.ELibrary;

final class AboutUpdateListener implements UpgradeChecker.UpgradeListener {

	private final PermissionRequester requester;

	static {
		ELibrary.getLibrary().i1("MTAyOQ==");
	}
	
	AboutUpdateListener(PermissionRequester requester) {
		this.requester = requester;
	}

	public final void onUpdateRequired() {
	}
	
	public final void onUpdateFinished(boolean finished) {
	}

	public final void onUpdateSkipped() {
	}

}
