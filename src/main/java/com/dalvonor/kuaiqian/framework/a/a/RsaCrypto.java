/*
 * Keeps RSA key state in static fields that the whole process shares: the app's own public and
 * private keys, the server's public key and a Signature object. Static methods beside them
 * generate, export and set keys, and sign, verify, encrypt and decrypt strings. Loading the class
 * first calls ELibrary.getLibrary().i1.
 */
package com.dalvonor.kuaiqian.framework.a.a;

import android.annotation.SuppressLint;

import com.edog.ELibrary;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public final class RsaCrypto
{
    /**
     * These keys are public and mutable, so any code can read or replace them; they start null.
     */
    public static RSAPublicKey publicKey = null;
    public static RSAPrivateKey privateKey = null;
    public static RSAPublicKey serverPublicKey = null;
    private static Signature signature = null;

    static {
        ELibrary.getLibrary().i1("MTY0Ng==");
    }

    /**
     * The annotation turns off Android lint's TrulyRandom warning for this method.
     */
    @SuppressLint("TrulyRandom")
    public static void generateKeyPair()
    {
    }

    public static String getPublicKeyString() {
        return null;
    }

    public static String getPrivateKeyString() {
        return null;
    }

    public static void setServerPublicKey(final String key) {
    }

    private static void initSignature() {
    }

    public static String verify(final String plainText) {
        return null;
    }

    public static String encrypt(final String plainText) {
        return null;
    }

    public static String decrypt(final String message) {
        return null;
    }

    private static byte[] signBytes(final PrivateKey privateKey, final byte[] message)
    {
        return null;
    }

    private static byte[] encryptBytes(final PublicKey publicKey,
            final byte[] bytesToEncrypt) {
        return null;
    }
}
