/*
 * Declares two static methods that take a message and a key and return a String digest; loading
 * the class first calls ELibrary.getLibrary().i1.
 */
package com.dalvonor.kuaiqian.framework.a.a;

import com.edog.ELibrary;

public final class SecretDigest {
    static {
        ELibrary.getLibrary().i1("MTY0NQ==");
    }

    public static String digest(final String message, final String key) {
        return null;
    }
    
    public static String digestHex(final String message, final String key) {
        return null;
    }
}
