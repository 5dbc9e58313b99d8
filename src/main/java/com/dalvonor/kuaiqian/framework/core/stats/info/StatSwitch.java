/*
 * Static switch checks: init ignores its context, and isFlagEnabled returns false for every path
 * and limit.
 */
package com.dalvonor.kuaiqian.framework.core.stats.info;

import android.content.Context;

import com.edog.ELibrary;

public final class StatSwitch {
    static {
        ELibrary.getLibrary().i1("MjAzOQ==");
    }

    public static void init(Context context) {
    }

    public static boolean isFlagEnabled(String path, int limit) {
        return false;
    }
}
