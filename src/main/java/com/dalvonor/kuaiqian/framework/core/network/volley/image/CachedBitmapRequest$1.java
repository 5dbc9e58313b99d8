/*
 * A success listener bound to one CachedBitmapRequest and one url. It casts each response to
 * Bitmap and passes it, with that url, to the request's onGetImageSuccess.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import android.graphics.Bitmap;

import com.android.volley.Response;

final class CachedBitmapRequest$1 implements Response.Listener {

    final CachedBitmapRequest request;
    final String requestUrl;

    CachedBitmapRequest$1(CachedBitmapRequest request, String requestUrl) {
        this.request = request;
        this.requestUrl = requestUrl;
    }

    @Override
    public final void onResponse(Object response) {
        // With the raw Listener type, a response that isn't a Bitmap throws ClassCastException
        // here.
        Bitmap bitmap = (Bitmap)response;
        request.onGetImageSuccess(requestUrl, bitmap);
    }
}
