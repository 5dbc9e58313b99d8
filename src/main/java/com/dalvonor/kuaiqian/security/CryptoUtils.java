package com.dalvonor.kuaiqian.security;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;

/**
 * Part 001's field encryption: a value encrypted with the session's AES key, as the gateway expects it.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    public static String encrypt(String value) {
        return RsaCipher.encryptWithAesKey(value);
    }
}
