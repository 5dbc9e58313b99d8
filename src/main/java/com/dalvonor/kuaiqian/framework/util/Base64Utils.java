/*
 * Encodes with NO_WRAP so output has no line breaks, and decodes with DEFAULT; byte input to
 * decode is read as US-ASCII text first, and null input gives null.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 without line breaks.
 */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] encode(byte[] bytes) {
        return bytes == null ? null : Base64.encode(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.DEFAULT);
    }

    public static byte[] decode(byte[] bytes) {
        return bytes == null ? null : decode(new String(bytes, StandardCharsets.US_ASCII));
    }
}
