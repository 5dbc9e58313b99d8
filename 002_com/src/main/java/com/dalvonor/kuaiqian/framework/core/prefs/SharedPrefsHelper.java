package com.dalvonor.kuaiqian.framework.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvonor.kuaiqian.framework.util.LogUtil;

/**
 * Subclasses choose the preferences file name, and the file is opened in private mode.
 */
public abstract class SharedPrefsHelper {
	private SharedPreferences prefs;

	public SharedPrefsHelper(final Context context, final String name) {
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public final void removeValue(String key) {
		// commit() writes synchronously, and each call opens its own editor, so every change here
		// is its own disk write.
		prefs.edit().remove(key).commit();
	}

	public final void putInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public final void putLong(String key, long value) {
		prefs.edit().putLong(key, value).commit();
	}

	public final void putString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	public final void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public final int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public final long getLong(String key, long defValue) {
		return prefs.getLong(key, defValue);
	}

	/**
	 * If the key holds another type, this returns null rather than defValue.
	 */
	public final String getString(String key, String defValue) {
		String data = null;
		try {
			data = prefs.getString(key, defValue);
		} catch (ClassCastException cce) {
			LogUtil.logException(cce);
		}
		return data;
	}

	public final void clear() {
		prefs.edit().clear().commit();
	}

	/**
	 * If the key holds another type, this returns false whatever defValue is.
	 */
	public final boolean getBoolean(String key, boolean defValue) {
		boolean result = false;
		try {
			result = prefs.getBoolean(key, defValue);
		} catch (ClassCastException cce) {
			LogUtil.logException(cce);
		}
		return result;
	}
}
