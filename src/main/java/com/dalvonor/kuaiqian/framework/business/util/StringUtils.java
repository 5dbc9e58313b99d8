/*
 * Final class of static text helpers whose shown bodies return fixed values: both boolean checks
 * return false and compareChars returns 0, whatever the arguments.
 */
package com.dalvonor.kuaiqian.framework.business.util;

import com.edog.ELibrary;

public final class StringUtils {
    static {
        ELibrary.getLibrary().i1("MTc5Nw==");
    }

    public static boolean isEmptyText(final String str) {
        return false;
    }

    public static boolean isEqualText(final String leftCell,
            final String rightCell) {
        return false;
    }

    private static int compareChars(final char cLeft, final char cRight) {

        return 0;
    }

}
