/*
 * Singleton-shaped holder with a private constructor, a static slot b of its own type and a public
 * Context field a. The accessor a() returns null, b() returns false and a(Context) does nothing.
 */
package com.alipay.sdk.h;

import android.content.Context;

import com.edog.ELibrary;

public final class b {
    static {
        ELibrary.getLibrary().i1("MTE2");
    }

    private static b b;
    public Context a;

    private b() {
    }

    public static b a() {
        return null;
    }

    private static String a(String[] strings) {
        return null;
    }

    public static boolean b() {
        return false;
    }

    public final void a(Context context) {
    }

    public final String c() {
        return null;
    }
}
