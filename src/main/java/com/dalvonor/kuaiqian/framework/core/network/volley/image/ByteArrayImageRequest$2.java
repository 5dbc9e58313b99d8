/*
 * An error listener that captures the ByteArrayImageRequest and url it serves, and pairs with the
 * success listener in ByteArrayImageRequest$1.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.edog.ELibrary;

final class ByteArrayImageRequest$2 implements Response.ErrorListener {

    static {
        // Runs once when the class is loaded.
        ELibrary.getLibrary().i1("MjA2OA==");
    }

    final ByteArrayImageRequest request;
    final String requestUrl;

    ByteArrayImageRequest$2(ByteArrayImageRequest request, String requestUrl) {
        this.request = request;
        this.requestUrl = requestUrl;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

}
