/*
 * An error listener that captures the CachedBitmapRequest and url it serves, and pairs with the
 * success listener in CachedBitmapRequest$1.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.edog.ELibrary;

final class CachedBitmapRequest$2 implements Response.ErrorListener {

    static {
        // Runs once when the class is loaded.
        ELibrary.getLibrary().i1("MjA2Mg==");
    }

    final CachedBitmapRequest request;
    final String requestUrl;

    CachedBitmapRequest$2(CachedBitmapRequest request, String requestUrl) {
        this.request = request;
        this.requestUrl = requestUrl;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

}
