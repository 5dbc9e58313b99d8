package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.storage.prefs.PreferenceManager;

/**
 * Whether an app update download is running (kept in the settings by the updater).
 */
public final class UpdateStateUtil {

    static final String KEY = "update_downloading";

    private UpdateStateUtil() {
    }

    public static boolean isUpdating() {
        return PreferenceManager.getInstance().getBoolean(KEY, false);
    }

    public static void setUpdating(boolean updating) {
        PreferenceManager.getInstance().putBoolean(KEY, updating);
    }
}
