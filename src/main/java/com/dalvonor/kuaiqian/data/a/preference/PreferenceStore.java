package com.dalvonor.kuaiqian.data.a.preference;

import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;

public final class PreferenceStore
{
    /**
     * Created eagerly at class load; getValue and setValue are static and work without it.
     */
    private static PreferenceStore instance = new PreferenceStore();

    public static PreferenceStore getInstance()
    {
        return instance;
    }

    /**
     * Fetch value.
     *
     * @param key the key
     * @return the string
     */
    public static String getValue(String key)
    {
        // An empty string is passed as the fallback, so callers should test for "" rather than
        // null.
        return NamedCache.getInstance().getString(key, "");
    }

    /**
     * Set value.
     *
     * @param key   the key
     * @param value the value
     */
    public static void setValue(String key, String value)
    {
        NamedCache.getInstance().putString(key, value);
    }
}
