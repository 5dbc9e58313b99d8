/*
 * Renders text as a QR code bitmap with an optional logo in the centre. createQrBitmapWithLogo
 * encodes the text with ZXing. createQrBitmap turns the module matrix into pixels. mergeBitmaps
 * then draws the logo onto a mutable copy of that bitmap.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.graphics.Bitmap;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.edog.ELibrary;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;

public final class QrBitmapUtils {

    static {
        ELibrary.getLibrary().i1("MTE4Nw==");
    }

    public static Bitmap createQrBitmap(BitMatrix matrix, Bitmap logo) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row: width 200 puts (3, 2) at index 403. Set modules
                // become opaque black and all others opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // A null logo returns the plain code without copying it.
        return logo == null ? bitmap : mergeBitmaps(bitmap, logo);
    }

    /**
     * Encodes text as a square size-by-size QR matrix at error-correction level M, which tolerates
     * some obscured modules, such as a centre logo. Returns null after logging when encoding
     * fails.
     */
    public static Bitmap createQrBitmapWithLogo(String text, int size, Bitmap logo) {
        QRCodeWriter writer = new QRCodeWriter();
        EnumMap<EncodeHintType, Object> hintTypes = new EnumMap<>(EncodeHintType.class);
        hintTypes.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        try {
            BitMatrix bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, hintTypes);
            return createQrBitmap(bitMatrix, logo);
        } catch (WriterException e) {
            Logger2.logException(e);
            return null;
        }
    }

    /** The logo drawn in the middle of the code, at most a fifth of its width. */
    private static Bitmap mergeBitmaps(Bitmap mainBitmap, Bitmap logoBitmap) {
        // The copy is needed because a bitmap built from a pixel array is immutable, and Canvas
        // can only draw into a mutable one.
        Bitmap result = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The logo is drawn square. For example, a 500 px code caps it at 100, so a 150x120 logo
        // becomes 100x100.
        int size = Math.min(Math.min(logoBitmap.getWidth(), logoBitmap.getHeight()), result.getWidth() / 5);
        // Codes narrower than 5 px give size 0 and are returned without a logo.
        if (size <= 0) {
            return result;
        }
        int left = (result.getWidth() - size) / 2;
        int top = (result.getHeight() - size) / 2;
        new android.graphics.Canvas(result).drawBitmap(logoBitmap, null,
                new android.graphics.Rect(left, top, left + size, top + size), null);
        return result;
    }
}
