/*
 * Pairs a key with a request object and a public string array; the static a(JSONObject) and the
 * private a(String) both return null, so callers of the list factory get no list.
 */
package com.alipay.sdk.g;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONObject;

public final class b {
    static {
        ELibrary.getLibrary().i1("MTE0");
    }

    public String[] b;
    private String c;
    public a_2 a;

    /**
     * Private, so only this class can create instances; stores the key in c and the request in a.
     */
    private b(String key, a_2 request) {
        this.c = key;
        this.a = request;
    }

    public static List<b> a(JSONObject json) {
        return null;
    }

    private static String[] a(String s) {
        return null;
    }
}
