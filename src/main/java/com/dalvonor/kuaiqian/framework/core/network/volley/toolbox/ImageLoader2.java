/*
 * Loads bitmaps for listeners: get checks the memory cache, then either joins a pending request
 * for the same key or queues a new one. inFlight and inFlightRequests, both guarded by the
 * inFlight lock, map a key to its waiting containers and its request. On completion,
 * onGetImageSuccess or onGetImageError takes the waiters out of both maps and calls each listener
 * on the main thread. A container's cancelRequest leaves the wait list and cancels the request
 * only when no waiter is left.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.RequestQueue2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.dalvonor.kuaiqian.framework.core.network.volley.imagecache.BitmapLruCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads images through a {@link RequestQueue2} with a memory cache in front; requests for the
 * same key in flight are shared.
 */
public class ImageLoader2 {
    public interface ImageCache {
        Bitmap get(String url);

        void put(String url, Bitmap bitmap);
    }

    public interface ImageListener extends Response2.ErrorListener {
        void onResponse(ImageContainer response, boolean isImmediate);
    }

    private final RequestQueue2 requestQueue;
    private final ImageCache imageCache;
    private final HashMap<String, List<ImageContainer>> inFlight = new HashMap<String, List<ImageContainer>>();
    private final HashMap<String, Request2<Bitmap>> inFlightRequests = new HashMap<String, Request2<Bitmap>>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ImageLoader2(RequestQueue2 requestQueue, ImageCache imageCache) {
        this.requestQueue = requestQueue;
        this.imageCache = imageCache;
    }

    /** Loads url into the view with the app's file queue and the shared memory cache. */
    public static void load(ImageView view, String url) {
        // Each call builds a new loader and cache instance, so requests from separate load calls
        // are never merged.
        new ImageLoader2(NetworkClient.getFileQueue(), new BitmapLruCache()).get(url, getImageListener(view, 0, 0));
    }

    /**
     * A resource id of 0 means no image: on error the view is left unchanged, and a response
     * without a bitmap, such as the immediate call from get, sets the default only when it is
     * nonzero.
     */
    public static ImageListener getImageListener(final ImageView view, final int defaultImageResId, final int errorImageResId) {
        return new ImageListener() {
            @Override
            public void onErrorResponse(VolleyError2 error) {
                if (errorImageResId != 0) {
                    view.setImageResource(errorImageResId);
                }
            }

            @Override
            public void onResponse(ImageContainer response, boolean isImmediate) {
                if (response.bitmap != null) {
                    view.setImageBitmap(response.bitmap);
                } else if (defaultImageResId != 0) {
                    view.setImageResource(defaultImageResId);
                }
            }
        };
    }

    public ImageContainer get(String requestUrl, ImageListener listener) {
        return get(requestUrl, listener, ImageView.ScaleType.CENTER_INSIDE);
    }

    public ImageContainer get(String requestUrl, ImageListener listener, ImageView.ScaleType scaleType) {
        // The scale type is part of the key, so one URL under two scale types is cached and
        // fetched separately; a URL u with a scale type of ordinal 3 gets key "#S3" + u. A null
        // scaleType throws NullPointerException.
        final String cacheKey = "#S" + scaleType.ordinal() + requestUrl;
        // With no cache every call goes on to the pending-request and network path.
        Bitmap cached = imageCache == null ? null : imageCache.get(cacheKey);
        if (cached != null) {
            // No key or listener, so cancelRequest on this container does nothing and no request
            // is made.
            ImageContainer container = new ImageContainer(cached, requestUrl, null, null);
            listener.onResponse(container, true);
            return container;
        }
        ImageContainer container = new ImageContainer(null, requestUrl, cacheKey, listener);
        // The listener gets the bitmap-less container at once, on the caller's thread, so it can
        // show a placeholder before the load ends.
        listener.onResponse(container, true);
        synchronized (inFlight) {
            List<ImageContainer> waiting = inFlight.get(cacheKey);
            // A request for this key is already pending, so this container joins its waiters and
            // no second request is queued.
            if (waiting != null) {
                waiting.add(container);
                return container;
            }
            waiting = new ArrayList<ImageContainer>();
            waiting.add(container);
            inFlight.put(cacheKey, waiting);
        }
        // Built and queued outside the lock; its listeners lead back to onGetImageSuccess or
        // onGetImageError for this key.
        Request2<Bitmap> request = makeImageRequest(requestUrl, scaleType, cacheKey);
        synchronized (inFlight) {
            inFlightRequests.put(cacheKey, request);
        }
        // Adding through RequestQueue2 hands the request's settings to Volley.
        requestQueue.add(request);
        return container;
    }

    protected Request2<Bitmap> makeImageRequest(String requestUrl, ImageView.ScaleType scaleType, final String cacheKey) {
        return new ImageRequest(requestUrl, new Response2.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                onGetImageSuccess(cacheKey, response);
            }
        }, scaleType, Bitmap.Config.RGB_565, new Response2.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError2 error) {
                onGetImageError(cacheKey, error);
            }
        });
    }

    protected void onGetImageSuccess(String cacheKey, final Bitmap response) {
        // Cached before listeners run, so a get made from inside a listener already hits the
        // cache.
        if (imageCache != null) {
            imageCache.put(cacheKey, response);
        }
        // takeWaiting clears the key from both maps, so a later get starts a fresh request rather
        // than joining a finished one.
        for (final ImageContainer container : takeWaiting(cacheKey)) {
            container.bitmap = response;
            deliver(new Runnable() {
                @Override
                public void run() {
                    container.listener.onResponse(container, false);
                }
            });
        }
    }

    protected void onGetImageError(String cacheKey, final VolleyError2 error) {
        // Nothing is cached on error; each waiter still in the list gets the same error, and
        // cancelled containers are no longer in it.
        for (final ImageContainer container : takeWaiting(cacheKey)) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    container.listener.onErrorResponse(error);
                }
            });
        }
    }

    private List<ImageContainer> takeWaiting(String cacheKey) {
        synchronized (inFlight) {
            inFlightRequests.remove(cacheKey);
            List<ImageContainer> waiting = inFlight.remove(cacheKey);
            // An absent key, for example when every waiter cancelled, gives an empty list so the
            // callers loop zero times.
            return waiting == null ? new ArrayList<ImageContainer>() : waiting;
        }
    }

    private void deliver(Runnable runnable) {
        // Runs at once on the main thread and otherwise posts to the main looper, so listeners
        // always run on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /** One caller's interest in an image; {@link #bitmap} is set once it is loaded. */
    public class ImageContainer {
        public Bitmap bitmap;
        public final String requestUrl;
        private final String cacheKey;
        private final ImageListener listener;

        /**
         * cacheKey and listener are null only for containers served from the cache.
         */
        ImageContainer(Bitmap bitmap, String requestUrl, String cacheKey, ImageListener listener) {
            this.bitmap = bitmap;
            this.requestUrl = requestUrl;
            this.cacheKey = cacheKey;
            this.listener = listener;
        }

        public void cancelRequest() {
            // Cache-hit containers have no listener and nothing to cancel.
            if (listener == null) {
                return;
            }
            synchronized (inFlight) {
                List<ImageContainer> waiting = inFlight.get(cacheKey);
                if (waiting != null) {
                    waiting.remove(this);
                    // The request is cancelled only when its last waiter leaves, so other
                    // containers sharing the key still get the image.
                    if (waiting.isEmpty()) {
                        inFlight.remove(cacheKey);
                        Request2<Bitmap> request = inFlightRequests.remove(cacheKey);
                        if (request != null) {
                            request.cancel();
                        }
                    }
                }
            }
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
