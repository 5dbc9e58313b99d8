/*
 * Offers a static getClientInfo entry point that returns null, after a class-load call into
 * ELibrary.
 */
package com.baidu.location.scan;

import com.edog.ELibrary;

public final class ScanProvider {

    static {
        ELibrary.getLibrary().i1("Nzgw");
    }

    public static ScanInfo getClientInfo() {
        return null;
    }
}
