/*
 * Two static methods that turn a string into a String-to-String Map; both return null, so callers
 * must handle a null map.
 */
package com.alipay.sdk.j;

import com.edog.ELibrary;

import java.util.Map;

public final class j {
    static {
        ELibrary.getLibrary().i1("MTI0");
    }

    public static Map<String, String> a(String s) {
        return null;
    }

    private static Map<String, String> b(String raw) {
        return null;
    }
}
