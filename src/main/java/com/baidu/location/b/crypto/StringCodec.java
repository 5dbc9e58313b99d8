/*
 * Static helpers that turn byte arrays into strings, one with an explicit charset; both return
 * null as shown, and class loading runs an ELibrary call.
 */
package com.baidu.location.b.crypto;

import com.edog.ELibrary;

/**
 * Encodes byte arrays to strings.
 */
public final class StringCodec {
    public static String encodeWithCharset(byte[] data, String charset, boolean flag) {
        return null;
    }

    public static String encode(byte[] data, boolean flag) {
        return null;
    }

    static {
        ELibrary.getLibrary().i1("NzM0");
    }

}
