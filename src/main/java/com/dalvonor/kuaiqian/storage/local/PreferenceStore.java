package com.dalvonor.kuaiqian.storage.local;

import com.dalvonor.kuaiqian.storage.prefs.PreferenceManager;

/**
 * The name some part-001 screens use for the app's settings store; the same file as
 * storage.prefs.PreferenceManager.
 */
public final class PreferenceStore extends PreferenceManager {

    private static PreferenceStore instance;

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }
}
