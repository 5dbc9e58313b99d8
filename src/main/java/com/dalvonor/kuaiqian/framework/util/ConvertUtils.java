/*
 * Stateless conversions between dp and pixels, UTF-8 text and bytes, bytes and lowercase hex, text
 * and double, drawables and bitmaps, and whole streams and byte arrays. The byte, text and bitmap
 * conversions hand null back for null input.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Conversions between units, bytes, text and bitmaps.
 */
public final class ConvertUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private ConvertUtils() {
    }

    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to nearest: 3 dp at density 1.5 is
        // 4.5, plus 0.5 gives 5 px.
        return (int) (dip * density + 0.5f);
    }

    public static String bytesToString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] stringToBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift removes the sign extension of negative bytes, so (byte) 0xAB
            // gives "ab".
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    public static double stringToDouble(String text) {
        try {
            // Any failure, null text included, yields 0, so callers see 0 for both unreadable text
            // and a real zero.
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0d;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable that has a bitmap is returned as is, sharing that bitmap; other
        // drawables are drawn onto a new ARGB_8888 bitmap.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1; the floor of 1 px keeps createBitmap from
        // rejecting the size.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Reads the stream to its end (and closes it); null on failure. */
    public static byte[] streamToBytes(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Ends at -1, end of stream; with a non-empty buffer read does not return 0.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            LogUtil.logException(e);
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }
}
