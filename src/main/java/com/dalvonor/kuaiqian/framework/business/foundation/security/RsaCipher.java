/*
 * Wraps a javax.crypto Cipher for RSA. The constructors obtain the cipher, either with the default
 * "RSA" algorithm or with a given transformation, and rethrow any failure as a RuntimeException.
 * Callers such as RsaEncryptUtil set the package-visible publicKey and isWrapped fields before
 * calling encrypt.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.security;

import com.edog.ELibrary;

import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * RSA的加密操作封装
 */
public final class RsaCipher {
    private Cipher cipher;

    String algorithm = "RSA";

    PublicKey publicKey;

    boolean isWrapped = false;

    private int keyBits;

    static {
        ELibrary.getLibrary().i1("MTczNw==");
    }

    public RsaCipher() {
        try {
            this.cipher = Cipher.getInstance(algorithm);
        }
        catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * The transformation is used only to create the cipher. The algorithm field stays "RSA", which
     * RsaEncryptUtil uses for its KeyFactory.
     */
    public RsaCipher(String algorithm) {
        try {
            this.cipher = Cipher.getInstance(algorithm);
        }
        catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public final byte[] encrypt(byte[] plainText) {
        return null;

    }
}
