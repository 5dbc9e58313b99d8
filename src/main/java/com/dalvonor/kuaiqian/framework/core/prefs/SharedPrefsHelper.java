/*
 * Base class for typed wrappers over one private SharedPreferences file, named at construction.
 * Writers with plain names use commit, which writes to disk before returning; the ...2 variants
 * use apply instead. Readers return the stored value or the given default, and getString and
 * getBoolean log a ClassCastException when the key holds another type.
 */
package com.dalvonor.kuaiqian.framework.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvonor.kuaiqian.framework.util.LogUtil;

public abstract class SharedPrefsHelper {
	private SharedPreferences prefs;

	public SharedPrefsHelper(final Context context, final String name) {
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public final void removeValue(String key) {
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

	public final String getString(String key, String defValue) {
		// When the key holds a non-string, the result is null, not defValue.
		String data = null;
		try {
			data = prefs.getString(key, defValue);
		} catch (ClassCastException cce) {
			LogUtil.logException(cce);
		}
		return data;
	}

	/**
	 * Removes every key in this one file only.
	 */
	public final void clear() {
		prefs.edit().clear().commit();
	}

	public final boolean getBoolean(String key, boolean defValue) {
		// On a type mismatch the result is false, whatever defValue was.
		boolean result = false;
		try {
			result = prefs.getBoolean(key, defValue);
		} catch (ClassCastException cce) {
			LogUtil.logException(cce);
		}
		return result;
	}

	/** Stores a String, Integer, Long, Boolean or Float under key (other values as text). */
	public final void put(String key, Object value) {
		SharedPreferences.Editor editor = prefs.edit();
		// Example: put("n", 5) stores an int, while put("d", 2.5) is a Double, falls to the string
		// branch and stores "2.5"; a null value stores a null string, which SharedPreferences
		// treats as removing the key.
		if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else {
			editor.putString(key, value == null ? null : String.valueOf(value));
		}
		editor.commit();
	}

	/**
	 * Same effect as removeValue.
	 */
	public final void remove(String key) {
		removeValue(key);
	}

	/** Written in the background (apply) rather than at once. */
	public final void putString2(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}

	/**
	 * Applied asynchronously, like putString2.
	 */
	public final void putInt2(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}

	public final void putLong2(String key, long value) {
		prefs.edit().putLong(key, value).apply();
	}
}
