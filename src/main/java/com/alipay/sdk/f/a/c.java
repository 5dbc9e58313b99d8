/*
 * Overrides several methods of its superclass. The Context-taking a(), the header list, the JSON
 * a() and c() all return null, while a(String, JSONObject) hands its text straight back.
 */
package com.alipay.sdk.f.a;

import android.content.Context;

import com.edog.ELibrary;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public final class c extends com.alipay.sdk.f.d {
    static {
        ELibrary.getLibrary().i1("MTA5");
    }

    public final com.alipay.sdk.f.b a(Context context, String s) {
        return null;
    }

    /**
     * Ignores the JSON argument, so a("x", obj) returns "x" and a null text returns null.
     */
    @Override
    protected final String a(String text, JSONObject json) {
        return text;
    }

    protected final List<Header> a(boolean flag, String text) {
        return null;
    }

    protected final JSONObject a() {
        return null;
    }

    protected final String c() {
        return null;
    }
}
