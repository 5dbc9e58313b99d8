package com.dalvonor.kuaiqian.framework.business.image;

import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;

/** Image loads through the app's file queue and a shared memory cache. */
public final class ImageRequests {

    private static ImageLoader loader;

    private ImageRequests() {
    }

    /**
     * Loads url; the listener gets the bitmap, scaled to fit maxSize pixels when maxSize is over 0.
     * A view, when given, shows it as well. Call on the main thread.
     */
    public static void loadImage(ImageView view, String url, ImageLoader.ImageListener listener, int maxSize) {
        if (loader == null) {
            loader = new ImageLoader(NetworkClient.getFileQueue(), new ImageLoader.MemoryCache());
        }
        int max = maxSize > 0 ? maxSize : 0;
        loader.get(url, listener, max, max);
        if (view != null) {
            loader.get(url, ImageLoader.getImageListener(view, 0, 0), max, max);
        }
    }
}
