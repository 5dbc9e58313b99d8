package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.edog.ELibrary;

/**
 * Error listener bound to the loader and the URL whose failure it receives.
 */
final class ByteArrayImageRequest$2 implements Response.ErrorListener {

    static {
        ELibrary.getLibrary().i1("MjA2OA==");
    }

    final ByteArrayImageRequest this$0;
    /**
     * Captured at creation, so each request keeps its own URL.
     */
    final String val$requestUrl;

    ByteArrayImageRequest$2(ByteArrayImageRequest request, String requestUrl) {
        this$0 = request;
        val$requestUrl = requestUrl;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

}
