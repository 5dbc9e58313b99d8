package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import android.graphics.Bitmap;

import com.android.volley.Response;

/**
 * Success listener bound to one request URL. It hands the bitmap to the loader under that URL.
 */
final class ByteArrayImageRequest$1 implements Response.Listener {

    final ByteArrayImageRequest this$0;
    final String val$requestUrl;

    ByteArrayImageRequest$1(ByteArrayImageRequest bytearrayimagerequest, String s) {
        this$0 = bytearrayimagerequest;
        val$requestUrl = s;
    }

    @Override
    public final void onResponse(Object obj) {
        // The delivered object must be a Bitmap, or this throws ClassCastException.
        Bitmap bitmap = (Bitmap)obj;
        this$0.onGetImageSuccess(val$requestUrl, bitmap);
    }
}
