/*
 * Decodes bitmaps from a file or from the app's assets, returning null when the source is missing
 * or cannot be decoded.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;

/**
 * Decoding bitmaps from files and assets.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap decodeBitmapFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        } catch (OutOfMemoryError e) {
            LogUtil.logException(e);
            return null;
        }
    }

    /** Decodes the asset at path; tries path + ".png" and ".jpg" when path has no extension. */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        // Any dot counts as an extension, so "img/logo" tries three names in order while
        // "v1.0/logo" is opened only as given.
        String[] candidates = path.contains(".") ? new String[]{path} : new String[]{path, path + ".png", path + ".jpg"};
        for (String candidate : candidates) {
            InputStream in = null;
            try {
                in = context.getAssets().open(candidate);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (Exception e) {
                // try the next name
            } finally {
                // Runs on every pass, whether the name failed to open, decoded to null or returned
                // a bitmap.
                IoUtils.closeQuietly(in);
            }
        }
        return null;
    }
}
