/*
 * Process-wide preference store for core settings. Through PrefsBase it is backed by a private
 * SharedPreferences file named "bill99_core".
 */
package com.dalvonor.kuaiqian.framework.core.storage.prefs;

import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.edog.ELibrary;

public final class CorePrefs extends PrefsBase {

	private static volatile CorePrefs instance;

	static {
		ELibrary.getLibrary().i1("MjA0Mg==");
	}

	private CorePrefs() {
		// Uses the application context, so the store is tied to the process and not to any
		// Activity.
		super(BaseApplication.getAppContext(), "bill99_core");
	}

	public static CorePrefs getInstance() {
		return null;
	}

}
