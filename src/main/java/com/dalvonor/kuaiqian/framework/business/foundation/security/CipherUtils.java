/*
 * Encrypts and decrypts strings with AesCrypto, passing CoreHolder.getConfigString() and 128 in
 * both directions, so the methods differ only in the AesCrypto call.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.security;

import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;

public final class CipherUtils {
    public static String encrypt(String key) {
        return AesCrypto.encrypt(CoreHolder.getConfigString(), key, 128);
    }

    public static String decrypt(String key) {
        return AesCrypto.decrypt(CoreHolder.getConfigString(),key, 128);
    }
}
