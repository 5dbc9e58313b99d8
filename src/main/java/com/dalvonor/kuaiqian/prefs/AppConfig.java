/*
 * Keeps app-wide settings in two places. The quiet flag lives in a static field, so it lasts only
 * as long as the process. The update fields are written through PreferenceManager and persist.
 */
package com.dalvonor.kuaiqian.prefs;

import com.dalvonor.kuaiqian.storage.prefs.PreferenceManager;

/**
 * Part 001's app-wide settings: the announced update and the quiet (no error toast) mode.
 */
public final class AppConfig {

    /**
     * False on every process start. When true, BaseActivity.onTaskError skips its error toast.
     */
    private static boolean quietMode;

    private AppConfig() {
    }

    public static boolean isQuietMode() {
        return quietMode;
    }

    public static void setQuietMode(boolean quiet) {
        quietMode = quiet;
    }

    public static void setUpdateType(String type) {
        PreferenceManager.getInstance().putString("update_type", type);
    }

    public static void setUpdateNotes(String notes) {
        PreferenceManager.getInstance().putString("update_notes", notes);
    }

    public static void setUpdateVersion(String version) {
        PreferenceManager.getInstance().putString("update_version", version);
    }

    public static void setUpdateUrl(String url) {
        PreferenceManager.getInstance().putString("update_url", url);
    }

    /**
     * Returns "" when no state was ever stored. BaseActivity compares the stored value with "2".
     */
    public static String getUpdateState() {
        return PreferenceManager.getInstance().getString("update_state", "");
    }

    /** Ends the logged-in session of the built app. */
    public static void clearSession() {
        com.dalvonor.kuaiqian.framework.business.account.UserSession.clearInstance();
    }
}
