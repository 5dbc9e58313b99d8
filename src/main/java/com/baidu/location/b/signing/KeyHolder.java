/*
 * Supplies key bytes through a static getKey that returns null as shown; class loading runs an
 * ELibrary call.
 */
package com.baidu.location.b.signing;

import com.edog.ELibrary;

final class KeyHolder {

    public static byte[] getKey() {
        return null;
    }

    static {
        ELibrary.getLibrary().i1("NzM2");
    }

}
