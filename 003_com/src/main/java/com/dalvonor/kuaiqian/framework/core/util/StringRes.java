/*
 * Resolves string resources through the application context. A resource id that is not found is
 * logged and turned into an empty string instead of an exception.
 */
package com.dalvonor.kuaiqian.framework.core.util;

import android.content.res.Resources;

import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.edog.ELibrary;

public final class StringRes {

	static {
		ELibrary.getLibrary().i1("MjA0NQ==");
	}

	public static String getString2(int id) {
		return null;
	}

	public static String getFormattedString(int id, Object... args) {
		try {
			// getString with arguments substitutes them into the resource text as String.format
			// would.
			return BaseApplication.getAppContext().getString(id, args);
		} catch (Resources.NotFoundException e) {
			LogUtil2.logThrowable(e);
			return "";
		}
	}
}
