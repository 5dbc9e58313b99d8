/*
 * Offers a static getLocation entry point that returns null, after a class-load call into
 * ELibrary.
 */
package com.baidu.location.scan;

import com.edog.ELibrary;

public final class LocationSource {

    static {
        ELibrary.getLibrary().i1("Nzg0");
    }

    public static LocationInfo getLocation() {
        return null;
    }

}
