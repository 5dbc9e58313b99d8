/*
 * Static encrypt and decrypt helpers that take key and IV strings; both return null for any input
 * as shown, and class loading runs an ELibrary call.
 */
package com.baidu.location.b.crypto;

import com.edog.ELibrary;

/**
 * Byte array encryption and decryption helpers.
 */
public final class BytesCipher {
    public static byte[] encrypt(String key, String iv, byte[] data) {
        return null;
    }

    public static byte[] decrypt(String key, String iv, byte[] data) {
        return null;
    }

    static {
        ELibrary.getLibrary().i1("NzMz");
    }
}
