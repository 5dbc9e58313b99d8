/*
 * Keeps one process-wide LruCache of soft-referenced bitmaps keyed by string, sized to a twelfth
 * of the VM heap limit, behind the ImageLoader.ImageCache interface. The first constructor call
 * creates the shared cache, and later instances reuse it.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.cache;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

import java.lang.ref.SoftReference;

@TargetApi(12)
public final class BitmapLruCache implements ImageLoader.ImageCache
{

    static {
        // Runs once when the class is loaded, before any constructor.
        ELibrary.getLibrary().i1("MjA2MA==");
    }

    public BitmapLruCache(){
        // 1/12 of the system max memory
        int maxSize = (int) (Runtime.getRuntime().maxMemory()) / 12;
        // The cache field is static, so only the first construction builds it; later instances
        // leave it and its size unchanged.
        if (cache == null) {
            cache = new LruCache<String, SoftReference<Bitmap>>(maxSize) {
                @Override
                protected final int sizeOf(String key, SoftReference<Bitmap> object) {
                    int size = 0;
                    if (object != null && object.get() != null) {
                        // Counts row bytes times height, so a 100-pixel-high bitmap with 400 bytes
                        // per row counts as 40000; a cleared soft reference counts as 0.
                        size = object.get().getRowBytes() * object.get().getHeight();
                    }
                    return size;
                }
            };
        }
    }

    /**
     * Static, so one cache is shared by every instance.
     */
    private static LruCache<String, SoftReference<Bitmap>> cache;

    @Override
    public final Bitmap getBitmap(String url) {
        return null;
    }

    @Override
    public final void putBitmap(String url, Bitmap bitmap) {
    }

}
