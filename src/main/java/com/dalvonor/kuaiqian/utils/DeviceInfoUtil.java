package com.dalvonor.kuaiqian.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Part 001's device helpers. For the card-reader payment it keeps the last e-signature: in
 * memory and as a picture file in the app's cache (the receipt page shows it).
 */
public final class DeviceInfoUtil {
    private static Bitmap signBitmap;

    private DeviceInfoUtil() {
    }

    /** The cached signature picture's file. */
    public static String getSignImagePath() {
        return new File(BaseApplication.getContext().getCacheDir(), "sign_image.jpg").getAbsolutePath();
    }

    /** Keeps the signature and writes it to the cache file. */
    public static void setSignBitmap(Bitmap bitmap) {
        signBitmap = bitmap;
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(getSignImagePath())) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                LogUtils.error(e);
            }
        }
    }

    /** The signature as JPEG bytes; null when none is kept. */
    public static byte[] getSignBytes() {
        if (signBitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        signBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /** Forgets the kept signature and its file. */
    public static void resetSignCache() {
        signBitmap = null;
        clearSignImage();
    }

    public static void clearSignImage() {
        new File(getSignImagePath()).delete();
    }

    /** The file's bytes in Base64; null when it can't be read. */
    public static String encodeFileToBase64(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(ImageLoader.appFile(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtils.error(e);
            return null;
        }
    }

    /** The file in the form it is sent in a request's vpath (Base64); empty when it can't be read. */
    public static String uploadFile(String path) {
        String encoded = encodeFileToBase64(path);
        return encoded == null ? "" : encoded;
    }

    /** A mainland mobile number as the app accepts it (13x to 19x and 8 digits). */
    public static boolean isMobileNumber(String text) {
        return text != null && text.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$");
    }

    public static boolean isEmail(String text) {
        return text != null && text.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    }
}
