package com.android.thinkive.framework.util;

/**
 * Byte conversions of the socket protocol, which is big-endian.
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    /** The int in the first four bytes, most significant first. */
    public static int bytesToInt(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }
}
