/*
 * Reads and writes string preferences in the UserCache of the latest user. That cache is looked up
 * again on every call, so values follow whichever user is latest at that moment. getString adds a
 * fallback for missing or empty values.
 */
package com.dalvonor.kuaiqian.data.preference;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;

public final class PreferenceStore {
    private static PreferenceStore instance = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return instance;
    }

    public static String getPreference(String key) {
        return UserCache.forLatestUser().getString(key, "");
    }

    public static void setPreference(String key, String value) {
        UserCache.forLatestUser().putString2(key, value);
    }

    /** The stored value of key, or defValue when none is stored. */
    public String getString(String key, String defValue) {
        String value = getPreference(key);
        // A missing key reads as "" through getPreference, so both the missing and the empty case
        // return defValue.
        return value == null || value.isEmpty() ? defValue : value;
    }
}
