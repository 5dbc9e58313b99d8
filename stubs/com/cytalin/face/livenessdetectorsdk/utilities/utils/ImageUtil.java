/*
 * Stand-in for the cytalin detector SDK's image helpers (the SDK can't be had): turn, trim and encode a bitmap.
 */
package com.cytalin.face.livenessdetectorsdk.utilities.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

public final class ImageUtil {
    private ImageUtil() {
    }

    /** The bitmap turned clockwise by degrees. */
    public static Bitmap getRotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The top-left width x height part of the bitmap. */
    public static Bitmap getSubBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createBitmap(bitmap, 0, 0, width, height);
    }

    public static byte[] convertBitmapToJPEGByteArray(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
