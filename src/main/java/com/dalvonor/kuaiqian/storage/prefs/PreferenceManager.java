/*
 * Wraps the private SharedPreferences file "kuaiqian_prefs" behind a lazily created singleton.
 * Each getter and setter looks up the file again through the application context. Writes use
 * apply, which updates memory at once and saves to disk in the background. PreferenceStore extends
 * this class and reaches the same file.
 */
package com.dalvonor.kuaiqian.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

/**
 * Part 001's key-value settings, kept in the app's SharedPreferences file "kuaiqian_prefs".
 */
public class PreferenceManager {

    static final String FILE = "kuaiqian_prefs";
    private static PreferenceManager instance;

    /**
     * Synchronized, so concurrent first calls create a single instance.
     */
    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager();
        }
        return instance;
    }

    /**
     * Needs BaseApplication.getContext() to be available; it is looked up on every call rather
     * than cached.
     */
    protected final SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply returns before the disk write completes, so a crash right after may lose the
        // value, though reads in this process already see it.
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
