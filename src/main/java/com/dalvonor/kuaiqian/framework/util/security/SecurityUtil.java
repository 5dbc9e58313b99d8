package com.dalvonor.kuaiqian.framework.util.security;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;

/**
 * Decrypts amounts the server sends encrypted with the session's AES key.
 */
public final class SecurityUtil {
    private SecurityUtil() {
    }

    public static String decrypt(String cipherText) {
        return RsaCipher.decryptWithAesKey(cipherText);
    }
}
