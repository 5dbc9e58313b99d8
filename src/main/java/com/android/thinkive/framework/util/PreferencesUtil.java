/*
 * Reads and writes strings in the private shared-preferences file thinkive_framework. putString
 * uses apply, so the disk write is queued in the background, but a read right after already sees
 * the new value.
 */
package com.android.thinkive.framework.util;

import android.content.Context;

/**
 * The framework's shared preferences.
 */
public final class PreferencesUtil {

    private static final String NAME = "thinkive_framework";

    private PreferencesUtil() {
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
