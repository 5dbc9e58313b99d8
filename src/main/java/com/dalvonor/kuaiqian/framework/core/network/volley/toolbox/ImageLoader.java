package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;

/**
 * Volley's image loader; its ImageListener, ImageContainer and ImageCache are used as they are.
 */
public class ImageLoader extends com.android.volley.toolbox.ImageLoader {
    private static ImageLoader shared;

    public ImageLoader(RequestQueue queue, ImageCache imageCache) {
        super(queue, imageCache);
    }

    /**
     * Loads url into view through the shared file queue and a memory cache; a failed load leaves
     * the view as it is. Call on the main thread.
     */
    public static void loadImage(ImageView view, String url) {
        if (view == null || url == null || url.length() == 0) {
            return;
        }
        if (shared == null) {
            shared = new ImageLoader(NetworkClient.getFileQueue(), new MemoryCache());
        }
        shared.get(url, getImageListener(view, 0, 0));
    }

    /** Bitmaps kept in memory, up to an eighth of the heap. */
    public static final class MemoryCache implements ImageCache {
        private final LruCache<String, Bitmap> cache =
                new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                    @Override
                    protected int sizeOf(String key, Bitmap value) {
                        return value.getRowBytes() * value.getHeight();
                    }
                };

        @Override
        public Bitmap getBitmap(String url) {
            return cache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            cache.put(url, bitmap);
        }
    }
}
