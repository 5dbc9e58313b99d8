package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import com.android.volley.RequestQueue;

/**
 * Volley's image loader; its ImageListener, ImageContainer and ImageCache are used as they are.
 */
public class ImageLoader extends com.android.volley.toolbox.ImageLoader {
    public ImageLoader(RequestQueue queue, ImageCache imageCache) {
        super(queue, imageCache);
    }
}
