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

        return null;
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

    private static Bitmap mergeBitmaps(Bitmap mainBitmap, Bitmap logoBitmap) {

        return null;
    }
}
