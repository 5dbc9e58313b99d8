/*
 * An ImageLoader subclass built from a request queue and an image cache. It also keeps its own
 * copy of a byte array given at construction, and overrides the hook that builds the Request for a
 * url, scale type and cache key.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

public final class ByteArrayImageRequest extends ImageLoader
{


    static {
        // Runs once when the class is loaded.
        ELibrary.getLibrary().i1("MjA2OQ==");
    }

    private byte bytes[];


    public ByteArrayImageRequest(RequestQueue queue, ImageLoader.ImageCache imageCache, byte[] arManager) {
        super(queue, imageCache);
        if (arManager == null) {
            bytes = null;
        } else {
            // Cloning means later writes to the caller's array never reach this field; a null
            // argument stays null instead of failing on clone.
            bytes = (byte[]) arManager.clone();
        }
    }

    @Override
    protected final Request<Bitmap> parseResponse(String requestUrl, ImageView.ScaleType scaleType, String key) {
        return null;
    }
}
