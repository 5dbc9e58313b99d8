package com.dalvonor.kuaiqian.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Part 001's picture helpers: load a picture from the network or a file, copy, save and compress
 * bitmaps, and release the bitmaps a view tree shows.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Shows the picture at url in the view (through the app's image loader). */
    public static void loadImage(ImageView view, String url) {
        com.dalvonor.kuaiqian.framework.core.image.ImageUtils.loadImage(view, url);
    }

    public static Bitmap loadBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(appFile(path).getPath());
    }

    /**
     * The file of a path under the app's data directory written as on the device
     * ("/data/data/<package>/..."), in the data directory the app really has.
     */
    public static File appFile(String path) {
        android.content.Context context = com.dalvonor.kuaiqian.framework.core.system.BaseApplication.getContext();
        String prefix = "/data/data/" + context.getPackageName() + "/";
        if (path.startsWith(prefix)) {
            return new File(context.getApplicationInfo().dataDir, path.substring(prefix.length()));
        }
        return new File(path);
    }

    public static Bitmap copyBitmap(Bitmap bitmap) {
        return bitmap == null ? null : bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), false);
    }

    /** Saves the bitmap as a JPEG of the given quality; false when it can't be written. */
    public static boolean saveBitmap(Bitmap bitmap, int quality, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = appFile(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogUtils.error(e);
            return false;
        }
    }

    /** Re-encodes a picture as a JPEG of the given quality at path; false when it can't. */
    public static boolean compressToFile(byte[] picture, int quality, String path) {
        if (picture == null) {
            return false;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        return saveBitmap(bitmap, quality, path);
    }

    /** Drops the picture of an image view, as releaseImages does. */
    public static void release(ImageView view) {
        releaseImages(view);
    }

    /** Drops the pictures of the view and its children, recycling their bitmaps. */
    public static void releaseImages(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            ((ImageView) view).setImageDrawable(null);
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null
                    && !((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                ((BitmapDrawable) drawable).getBitmap().recycle();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                releaseImages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public static void load(ImageView view, String url) {
        loadImage(view, url);
    }

    /** The image at the address into the view, as the card pickers show bank icons. */
    public static void display(ImageView view, String url) {
        loadImage(view, url);
    }

    /** The drawable resource as a bitmap scaled to the given width (its own size when width <= 0). */
    public static Bitmap decodeResource(int resId, int width) {
        Bitmap bitmap = BitmapFactory.decodeResource(
                com.dalvonor.kuaiqian.framework.core.system.BaseApplication.getContext().getResources(), resId);
        if (bitmap == null || width <= 0 || bitmap.getWidth() == width) {
            return bitmap;
        }
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Loads the picture at url at the given size and hands it to the banner item when it arrives. */
    public static void loadImage(String url, int width, int height,
            final com.dalvonor.kuaiqian.widget.BannerView.BannerAdapter.BannerItem.ImageLoadCallback callback) {
        com.dalvonor.kuaiqian.framework.core.image.ImageUtils.loadUriWithCallback(url, width, height,
                new com.dalvonor.kuaiqian.framework.core.image.ImageUtils.SuccessCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        callback.onLoaded(bitmap);
                    }
                });
    }
}
