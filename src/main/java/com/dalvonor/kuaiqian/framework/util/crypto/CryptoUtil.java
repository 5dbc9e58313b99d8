package com.dalvonor.kuaiqian.framework.util.crypto;

import com.dalvonor.kuaiqian.framework.util.security.SecurityUtil;

/**
 * Decrypts the fields the server sends encrypted with the session key.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static String decrypt(String cipherText) {
        return SecurityUtil.decrypt(cipherText);
    }
}
