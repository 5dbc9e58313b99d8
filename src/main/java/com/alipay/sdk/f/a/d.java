/*
 * Overrides a() to give a null JSONObject; the static block runs at class load.
 */
package com.alipay.sdk.f.a;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class d extends com.alipay.sdk.f.d {
    static {
        ELibrary.getLibrary().i1("MTEw");
    }

    protected final JSONObject a() {
        return null;
    }
}
