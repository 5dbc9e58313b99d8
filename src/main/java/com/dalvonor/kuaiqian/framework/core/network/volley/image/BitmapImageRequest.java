/*
 * An ImageRequest subclass that hands its url, success listener, scale type, bitmap config and
 * error listener straight to the parent ImageRequest constructor, and overrides the step that
 * turns a network response into a cache entry.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Cache;
import com.dalvonor.kuaiqian.framework.core.network.volley.NetworkResponse;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageRequest;
import com.edog.ELibrary;

public final class BitmapImageRequest extends ImageRequest
{

    static {
        // Runs once when the class is loaded.
        ELibrary.getLibrary().i1("MjA2Ng==");
    }

    long expiryTime = 0L;

    public BitmapImageRequest(String url, Response2.Listener<Bitmap> listener, ImageView.ScaleType scaleType, Bitmap.Config config, Response2.ErrorListener errorListener) {
        super(url, listener, scaleType, config, errorListener);
    }

    @Override
    public final Cache.Entry getCacheEntry(NetworkResponse response) {
        return null;
    }
}
