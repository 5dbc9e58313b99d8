/*
 * One static method that takes a Context and returns a String; it returns null.
 */
package com.alipay.sdk.j;

import android.content.Context;

import com.edog.ELibrary;

public final class k {
    static {
        ELibrary.getLibrary().i1("MTI1");
    }

    public static String a(Context context) {
        return null;
    }
}
