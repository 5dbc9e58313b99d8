package com.dalvonor.kuaiqian.framework.core.network.volley.imagecache;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader2;

import java.lang.ref.SoftReference;

/**
 * Loads bitmaps through a static LRU cache of soft references, so every instance shares one cache.
 * Entries are sized by their bitmap's bytes.
 */
@TargetApi(12)
public final class BitmapLruCache implements ImageLoader2.ImageCache
{

    /**
     * Static: created by the first constructor call, and its capacity is fixed from then on.
     */
    private static LruCache<String, BitmapReference> cache;

    /**
     * Keeps the byte size its bitmap had when cached, so the cache takes off what it added even
     * after the garbage collector has cleared the reference.
     */
    private static final class BitmapReference extends SoftReference<Bitmap>
    {
        private final int size;

        BitmapReference(Bitmap bitmap)
        {
            super(bitmap);
            size = bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
        }
    }

    public BitmapLruCache()
    {
        // Cache capacity in bytes: the max VM memory (cast to int) divided by 12.
        final int maxMemory = (int) Runtime.getRuntime().maxMemory() / 12;

        // Later instances reuse the existing cache and ignore their own computed capacity.
        if (cache == null)
        {
            cache = new LruCache<String, BitmapReference>(maxMemory)
            {

                @Override
                protected final int sizeOf(String key, BitmapReference bitmap)
                {
                    // The entry size is measured in bytes, as when it was cached.
                    return bitmap.size;
                }
            };
        }
    }

    @Override
    public final Bitmap get(String url)
    {
        // Returns null for a missing key, a cleared reference, or any exception from the cache.
        Bitmap bitmap = null;
        try
        {
            SoftReference<Bitmap> temp = cache.get(url);
            bitmap = (temp == null ? null : temp.get());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public final void put(String url, Bitmap bitmap)
    {
        try
        {
            // The cache holds only a soft reference, so the bitmap can still be collected under
            // memory pressure.
            BitmapReference temp = new BitmapReference(bitmap);
            cache.put(url, temp);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
