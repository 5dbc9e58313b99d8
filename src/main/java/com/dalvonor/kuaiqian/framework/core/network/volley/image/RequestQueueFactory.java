/*
 * A static factory for a RequestQueue built from a Context, an HttpStack and an app version
 * string.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.edog.ELibrary;

public final class RequestQueueFactory
{

    static {
        // Runs once when the class is loaded.
        ELibrary.getLibrary().i1("MjA3Mg==");
    }

    public static RequestQueue newRequestQueue(Context context, HttpStack httpStack, String appVersion) {
        return null;
    }
}
