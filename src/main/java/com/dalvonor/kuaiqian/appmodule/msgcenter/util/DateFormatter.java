/*
 * Static helpers for formatting the gap between a current time and a creation time; as written,
 * both methods return null for any input.
 */
package com.dalvonor.kuaiqian.appmodule.msgcenter.util;

import com.edog.ELibrary;

public final class DateFormatter {
    static {
        ELibrary.getLibrary().i1("ODky");
    }

    public static String formatTimeDiff(long currentTime, long createTime) {
        return null;
    }

    private static final String formatValue(int secondsDiff) {
        return null;
    }
}
