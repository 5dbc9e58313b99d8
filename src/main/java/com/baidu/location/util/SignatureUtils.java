/*
 * Declares static helpers taking a Context, an X509Certificate or raw bytes, plus a nested Digest
 * class with a hex method, and every one of them returns null. The outer and nested classes each
 * make their own ELibrary call on load, and loading Digest does not load the outer class.
 */
package com.baidu.location.util;

import android.content.Context;

import com.edog.ELibrary;

import java.security.cert.X509Certificate;

public class SignatureUtils {

    static {
        ELibrary.getLibrary().i1("Nzg3");
    }

    public static String getDeviceId(Context context) {
        return null;
    }

    private static String getTokenFor(Context context, String deviceId) {
        return null;
    }

    public static String getPackageSignature(Context context) {
        return null;
    }

    static String getFingerprint(X509Certificate certificate) {
        return null;
    }

    static byte[] digest(byte[] data) {
        return null;
    }

    static class Digest {

        static {
            ELibrary.getLibrary().i1("Nzg2");
        }

        public static String toHexString(byte data[]) {
            return null;
        }
    }

}
