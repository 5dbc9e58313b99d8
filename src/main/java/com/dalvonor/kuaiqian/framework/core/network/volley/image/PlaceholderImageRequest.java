/*
 * An ImageRequest subclass that carries a request body in a field and turns response caching on.
 * It also offers a static factory for ImageListener objects bound to a view and a size.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageRequest;
import com.edog.ELibrary;

public final class PlaceholderImageRequest extends ImageRequest
{

    static {
        // Runs once when the class is loaded.
        ELibrary.getLibrary().i1("MjA3MQ==");
    }

    private byte body[];

    public PlaceholderImageRequest(String url, byte[] body, Response2.Listener<Bitmap> listener, ImageView.ScaleType scaleType, Bitmap.Config config, Response2.ErrorListener errorListener) {
        // The method code 1 is POST in Volley's numbering, and the two zeros fill the maximum
        // width and height arguments.
        super(1, url, listener, 0, 0, scaleType, config, errorListener);
        // Marks the response as cacheable even though the request carries a body.
        shouldCache = true;
        // Stores the caller's array itself, not a copy, so later changes by the caller are visible
        // here.
        this.body = body;
    }

    public static ImageLoader.ImageListener createEmptyListener(ImageView imgView, int w, int h) {
        return null;
    }

    @Override
    public final byte[] getBody() {
        return null;
    }
}
