/*
 * Single static helper that takes two JSONObjects; a(json, other) returns null for any input.
 */
package com.alipay.sdk.j;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class c {
    static {
        ELibrary.getLibrary().i1("MTE5");
    }

    public static JSONObject a(JSONObject json, JSONObject other) {
        return null;
    }
}
