package com.dalvonor.kuaiqian.framework.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images from http(s), "file://" paths and "file:///android_asset/" assets in the
 * background, with a memory cache, and delivers them on the main thread.
 */
public final class ImageUtils {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final String FILE_PREFIX = "file://";

    /**
     * Every callback is posted here, so views are only touched on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Three worker threads run fetch; further loads wait in the pool's queue until one is free.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Capped at an eighth of the heap limit in bytes as counted by sizeOf; the min keeps the int
     * cast from overflowing. For example a 256 MB heap limit gives a 32 MB cache.
     */
    private static final LruCache<String, Bitmap> memoryCache =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // Bytes held by the pixel rows, e.g. a 100x50 ARGB_8888 bitmap has 400-byte
                    // rows and counts 400 * 50 = 20000.
                    return value.getRowBytes() * value.getHeight();
                }
            };

    /** Told the loaded bitmap. */
    public interface SuccessCallback {
        void onSuccess(Bitmap bitmap);
    }

    /** Also told when loading fails. */
    public interface FailureCallback extends SuccessCallback {
        /**
         * Only callbacks of this type hear failures; fail ignores a plain SuccessCallback.
         */
        void onFail();
    }

    private ImageUtils() {
    }

    public static void loadImageDefault(String url, ImageView imageView) {
        loadImageWithPlaceholder(url, imageView, 0, 0);
    }

    /**
     * Last signature given for each url; every access synchronizes on the map itself.
     */
    private static final java.util.Map<String, String> signatures = new java.util.HashMap<String, String>();

    /** Loads like loadImageDefault, but a cached copy serves only while the url's signature is unchanged. */
    public static void loadImageWithSignature(String url, ImageView imageView, String signature) {
        synchronized (signatures) {
            // put returns the previous signature, so a first call or a changed signature evicts
            // the full-size entry that loadImageDefault caches under url + "#-1x-1", while the
            // same signature keeps it.
            if (url != null && !TextUtils.equals(signatures.put(url, signature), signature)) {
                memoryCache.remove(url + "#-1x-1");
            }
        }
        loadImageDefault(url, imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        loadImageDefault(url, imageView);
    }

    /**
     * Loads exactly as loadImageDefault does: image's own size, no placeholder and no error image.
     */
    public static void loadImageOverrideSize(String url, ImageView imageView) {
        loadImageWithPlaceholder(url, imageView, 0, 0);
    }

    /**
     * A placeholderRes or errorRes of 0 means none is shown.
     */
    public static void loadImageWithPlaceholder(String url, final ImageView imageView, int placeholderRes, final int errorRes) {
        if (imageView == null) {
            return;
        }
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        // Each callback compares this tag again on the main thread, so if the view has been given
        // another url in the meantime, the stale bitmap or error image is not shown.
        imageView.setTag(url);
        final String expected = url;
        load(url, -1, -1, new FailureCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (TextUtils.equals(expected, (CharSequence) (imageView.getTag() instanceof String ? imageView.getTag() : null))) {
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onFail() {
                // A non-String tag counts as null; with a null url load fails at once, and the
                // error image still shows because both sides are null.
                if (errorRes != 0 && TextUtils.equals(expected, (CharSequence) (imageView.getTag() instanceof String ? imageView.getTag() : null))) {
                    imageView.setImageResource(errorRes);
                }
            }
        });
    }

    /** Shows the image in an ImageView, or as the background of any other view. */
    public static void loadImageIntoView(final View view, String uri) {
        // ImageViews take the tag-checked path; other views get the bitmap as their background
        // with no check for stale results.
        if (view instanceof ImageView) {
            loadImageDefault(uri, (ImageView) view);
            return;
        }
        if (view == null) {
            return;
        }
        load(uri, -1, -1, new SuccessCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
            }
        });
    }

    public static void loadImageWithCallback(String url, SuccessCallback callback) {
        load(url, -1, -1, callback);
    }

    /** width/height -1 keep the image's own size. */
    public static void loadUriWithCallback(String uri, int width, int height, SuccessCallback callback) {
        load(uri, width, height, callback);
    }

    /**
     * reqWidth and reqHeight steer sampling during decode and form the cache key, while maxWidth
     * and maxHeight only cap the delivered bitmap via fitInside. The cache holds the uncapped
     * decode, so a different cap costs no reload. Failure reaches the caller only when its
     * callback is a FailureCallback.
     */
    public static void loadImageSized(String uri, int reqWidth, int reqHeight, int maxWidth, int maxHeight, final SuccessCallback callback) {
        final int capWidth = maxWidth;
        final int capHeight = maxHeight;
        load(uri, reqWidth, reqHeight, new FailureCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                callback.onSuccess(fitInside(bitmap, capWidth, capHeight));
            }

            @Override
            public void onFail() {
                if (callback instanceof FailureCallback) {
                    ((FailureCallback) callback).onFail();
                }
            }
        });
    }

    public static void loadAssetImage(String assetPath, ImageView imageView) {
        Bitmap bitmap = readAsset(assetPath);
        if (bitmap != null && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Clearing the tag also makes a pending load of a non-null url for this view discard its
     * result.
     */
    public static void clearImageView(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageDrawable(null);
            imageView.setTag(null);
        }
    }

    public static void clearMemoryCache() {
        memoryCache.evictAll();
    }

    /**
     * Level 60 or more empties the cache, 40 to 59 halves it, lower levels leave it. Example: at
     * level 40 with 10 MB cached, trimToSize(5 MB) evicts least recently used entries until at
     * most 5 MB remain.
     */
    public static void trimMemory(int level) {
        if (level >= 60) {
            memoryCache.evictAll();
        } else if (level >= 40) {
            memoryCache.trimToSize(memoryCache.size() / 2);
        }
    }

    /**
     * Null for null, empty or undecodable bytes; an OutOfMemoryError during decoding is logged and
     * also gives null.
     */
    public static Bitmap decodeByteArray(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (OutOfMemoryError e) {
            Logger2.logException(e);
            return null;
        }
    }

    /** JPEG bytes of the bitmap, lowering the quality until they fit maxBytes (or quality 10). */
    public static byte[] compressToSize(Bitmap bitmap, int maxBytes) {
        if (bitmap == null) {
            return null;
        }
        int quality = 100;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Steps down by 10 from 100, so at most ten encodes; the quality-10 result is returned
        // even if it is still larger than maxBytes.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static Bitmap decodeSampledFile(String path, int width, int height) {
        return decodeSampled(path, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * RGB_565 takes two bytes per pixel instead of four and drops alpha.
     */
    public static Bitmap decodeSampledFileRgb565(String path, int width, int height) {
        return decodeSampled(path, width, height, Bitmap.Config.RGB_565);
    }

    /** Writes the bitmap as a JPEG to filename, making its directory; false if that fails. */
    public static boolean saveBitmapToFile(Bitmap bmp, String filename) {
        java.io.File file = new java.io.File(filename);
        if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
            return false;
        }
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // The result of compress is returned, so an encoding failure also gives false.
            return bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (java.io.IOException e) {
            Logger2.logException(e);
            return false;
        }
    }

    /**
     * Empty string for a null bitmap, otherwise a quality-100 JPEG as one Base64 line without line
     * breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Two passes: the first reads only the dimensions, the second decodes with a power-of-two
     * sample size chosen from them, so a large file is never decoded at full size first.
     */
    private static Bitmap decodeSampled(String path, int width, int height, Bitmap.Config config) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = config;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            Logger2.logException(e);
            return null;
        }
    }

    /**
     * Doubles the sample while halving once more still leaves each requested side at or above its
     * request; a side requested as 0 or less is ignored. Example: 4000x3000 for 1000x1000 gives 2,
     * since 4000/4 = 1000 passes but 3000/4 = 750 does not, so 2000x1500 is decoded.
     */
    private static int sampleSize(int actualWidth, int actualHeight, int reqWidth, int reqHeight) {
        int sample = 1;
        // Without this return both loop conditions would always hold and the loop would not end.
        if (reqWidth <= 0 && reqHeight <= 0) {
            return sample;
        }
        while ((reqWidth <= 0 || actualWidth / (sample * 2) >= reqWidth)
                && (reqHeight <= 0 || actualHeight / (sample * 2) >= reqHeight)) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Takes the smaller ratio of the sides that exceed a positive cap, keeping the aspect ratio;
     * an image within its caps is returned as is. Example: 2000x1000 with caps 500x500 gives
     * min(0.25, 0.5) = 0.25, so 500x250.
     */
    private static Bitmap fitInside(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        float scale = 1f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            scale = Math.min(scale, (float) maxWidth / bitmap.getWidth());
        }
        if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
            scale = Math.min(scale, (float) maxHeight / bitmap.getHeight());
        }
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    private static void load(final String uri, final int width, final int height, final SuccessCallback callback) {
        if (TextUtils.isEmpty(uri)) {
            fail(callback);
            return;
        }
        // The key joins uri and requested size, e.g. "a.png#-1x-1", so each size of one image is
        // cached separately.
        final String key = uri + "#" + width + "x" + height;
        Bitmap cached = memoryCache.get(key);
        if (cached != null) {
            // A cache hit still goes through post, so a non-null callback runs later on the main
            // thread, not inside this call.
            deliver(callback, cached);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = fetch(uri, width, height);
                } catch (Exception | OutOfMemoryError e) {
                    Logger2.logException(e);
                }
                if (bitmap != null) {
                    // Only successful results are cached, so a failed uri is fetched again on the
                    // next call.
                    memoryCache.put(key, bitmap);
                    deliver(callback, bitmap);
                } else {
                    fail(callback);
                }
            }
        });
    }

    private static Bitmap fetch(String uri, int width, int height) throws Exception {
        if (uri.startsWith(ASSET_PREFIX)) {
            return readAsset(uri.substring(ASSET_PREFIX.length()));
        }
        if (uri.startsWith(FILE_PREFIX)) {
            return decodeSampledFile(uri.substring(FILE_PREFIX.length()), width, height);
        }
        if (uri.startsWith("/")) {
            return decodeSampledFile(uri, width, height);
        }
        // NetworkClient's client is used when it gives one, with a plain OkHttpClient otherwise;
        // execute then blocks this pool thread until the response arrives.
        OkHttpClient client = NetworkClient.createOkHttpClient(false, null);
        if (client == null) {
            client = new OkHttpClient();
        }
        Response response = client.newCall(new Request.Builder().url(uri).build()).execute();
        try {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            byte[] bytes = response.body().bytes();
            // With no requested size the bytes decode in full; otherwise the same
            // bounds-then-sample decode as decodeSampled runs on the bytes in memory.
            if (width <= 0 && height <= 0) {
                return decodeByteArray(bytes);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } finally {
            // Closing in finally releases the response on every path, including the early null
            // return.
            response.close();
        }
    }

    /**
     * Uses the application Context from BaseApplication; gives null when that is not set, and logs
     * and gives null when the asset is missing or cannot be read.
     */
    private static Bitmap readAsset(String path) {
        Context context = BaseApplication.getAppContext();
        if (context == null || path == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = context.getAssets().open(path);
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    private static void deliver(final SuccessCallback callback, final Bitmap bitmap) {
        // A null callback is skipped, so a load without a callback still fills the cache.
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(bitmap);
            }
        });
    }

    private static void fail(final SuccessCallback callback) {
        // A null or plain SuccessCallback hears nothing about a failure.
        if (callback instanceof FailureCallback) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((FailureCallback) callback).onFail();
                }
            });
        }
    }

    /** The bitmap scaled so that its longer side is size pixels; null stays null. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int size) {
        if (bitmap == null || size <= 0) {
            return bitmap;
        }
        // Example: 400x200 with size 100 gives scale 0.25, so 100x50; a size above the longer side
        // enlarges the bitmap, and size 0 or less returns it unchanged.
        float scale = (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** Draws a measured view into a new bitmap of its measured size (laid out first). */
    public static Bitmap createBitmapFromView(android.view.View view) {
        // The max with 1 keeps createBitmap from failing on a zero size when the view has not been
        // measured; layout also places the view at 0,0.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
