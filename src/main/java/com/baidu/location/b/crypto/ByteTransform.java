/*
 * Exposes a static hash over byte arrays; as shown it returns null for any input.
 */
package com.baidu.location.b.crypto;

import com.edog.ELibrary;

public final class ByteTransform {

    public static byte[] hash(byte[] data) {
        return null;
    }

    static {
        ELibrary.getLibrary().i1("NzM1");
    }

}
