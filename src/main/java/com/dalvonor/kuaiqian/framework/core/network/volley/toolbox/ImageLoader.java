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
     * The request that fetches one image for this loader; null (the default) keeps Volley's own
     * ImageRequest. Subclasses return their own request here.
     */
    protected com.android.volley.Request<Bitmap> parseResponse(String requestUrl, ImageView.ScaleType scaleType,
            String cacheKey) {
        return null;
    }

    @Override
    protected com.android.volley.Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight,
            ImageView.ScaleType scaleType, String cacheKey) {
        com.android.volley.Request<Bitmap> request = parseResponse(requestUrl, scaleType, cacheKey);
        return request != null ? request : super.makeImageRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);
    }

    /** Public, so that the listeners of a subclass's own request can hand the bitmap back. */
    @Override
    public void onGetImageSuccess(String cacheKey, Bitmap response) {
        super.onGetImageSuccess(cacheKey, response);
    }

    @Override
    public void onGetImageError(String cacheKey, com.android.volley.VolleyError error) {
        super.onGetImageError(cacheKey, error);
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
