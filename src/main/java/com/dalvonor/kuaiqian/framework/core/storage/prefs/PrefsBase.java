/*
 * Base for named preference stores. The constructor opens a MODE_PRIVATE SharedPreferences file
 * under the given name, and typed final accessors work on keys in it, so subclasses only choose
 * the file name.
 */
package com.dalvonor.kuaiqian.framework.core.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

public abstract class PrefsBase {

	private SharedPreferences prefs;

	static {
		ELibrary.getLibrary().i1("MTY4Ng==");
	}

	public PrefsBase(Context context, String name) {
		// getSharedPreferences returns the same instance for the same name within a process, so
		// stores that use one name share their data.
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public final void putInt(String key, int value) {
	}

	public final int getInt(String key, int defaultValue) {
		return 0;
	}

	public final void putLong(String key, long value) {
	}

	public final long getLong(String key, long defaultValue) {
		// Returns defaultValue when the key is absent. A key stored as a different type makes
		// SharedPreferences throw ClassCastException.
		return prefs.getLong(key, defaultValue);
	}

	public final void putString(String key, String value) {
	}

	public final String getString(String key, String defaultValue) {
		return null;
	}

	public final void putBoolean(String key, boolean value) {
	}

	public final boolean getBoolean(String key, boolean defaultValue) {
		return false;
	}

	public final void remove(String key) {
	}

	public final void clear() {
	}

}
