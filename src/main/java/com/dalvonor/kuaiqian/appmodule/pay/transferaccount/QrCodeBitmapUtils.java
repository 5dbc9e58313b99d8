/*
 * Static helpers for turning QR content into bitmaps, built on the zxing BitMatrix type.
 * renderMatrix, mergeBitmaps and encodeQrCode each return null for any arguments, so callers get
 * no Bitmap.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.google.zxing.common.BitMatrix;

public final class QrCodeBitmapUtils {
    static {
        ELibrary.getLibrary().i1("OTYx");
    }

    public static Bitmap renderMatrix(BitMatrix matrix, Bitmap bitmap) {
        return null;
    }

    private static Bitmap mergeBitmaps(Bitmap background, Bitmap overlay) {
        return null;
    }

    public static Bitmap encodeQrCode(String content, int size, Bitmap logo) {
        return null;
    }
}
