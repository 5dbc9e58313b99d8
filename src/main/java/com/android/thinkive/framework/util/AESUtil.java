/*
 * Encrypts and decrypts whole byte arrays with AES in ECB mode with PKCS#5 padding, building a new
 * Cipher on each call. The key length selects AES-128, -192 or -256, and cipher.init throws for
 * any other length.
 */
package com.android.thinkive.framework.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with the key given as raw bytes (16, 24 or 32), ECB mode and PKCS#5 padding.
 */
public final class AESUtil {

    private AESUtil() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
