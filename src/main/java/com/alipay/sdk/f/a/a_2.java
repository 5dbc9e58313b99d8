/*
 * Overrides a() so it yields a null JSONObject; the static block runs once at class load.
 */
package com.alipay.sdk.f.a;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class a_2 extends com.alipay.sdk.f.d {
    static {
        ELibrary.getLibrary().i1("MTA3");
    }

    protected final JSONObject a() {
        return null;
    }
}
