/*
 * Holds two public strings a and b behind a private constructor; the static accessor a() returns
 * null.
 */
package com.alipay.sdk.i;

import com.edog.ELibrary;

public final class b {
    static {
        ELibrary.getLibrary().i1("MTE4");
    }

    private static b c;
    public String a;
    public String b;

    private b() {
    }

    public static b a() {
        return null;
    }
}
