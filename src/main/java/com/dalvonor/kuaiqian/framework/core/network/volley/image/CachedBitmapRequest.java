/*
 * Image loader that passes its request queue and image cache straight to ImageLoader, keeps a
 * cache duration field, and overrides the per-URL request hook to return null.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

public final class CachedBitmapRequest extends ImageLoader
{

    static {
        ELibrary.getLibrary().i1("MjA2NA==");
    }

    // 30 days in milliseconds
    private long cacheDuration = 30 * 24 * 60 * 60 * 1000L;

    /**
     * The queue and cache pass unchanged to ImageLoader.
     */
    public CachedBitmapRequest(RequestQueue queue, ImageLoader.ImageCache imageCache) {
        super(queue, imageCache);
    }

    /**
     * Takes the URL, scale type and cache key, and returns null instead of building a Request.
     */
    @Override
    protected final Request<Bitmap> parseResponse(String requestUrl, ImageView.ScaleType scaleType, String key) {
        return null;
    }


}
