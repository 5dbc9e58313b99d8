/*
 * Static key helpers: both pair checks return true for every input, null included, and composeKey
 * returns null whatever its five arguments are.
 */
package com.cytalin.camerasdk.util;

import com.edog.ELibrary;

public class KeyUtil {
    static {
        ELibrary.getLibrary().i1("MzE3NQ==");
    }

    public static boolean isMatchingPair(String key, String value) {
        return true;
    }

    public static boolean isValidPair(String key, String value) {
        return true;
    }

    public static String composeKey(String value, String key, String value1, String key1, String key2) {
        return null;
    }
}
