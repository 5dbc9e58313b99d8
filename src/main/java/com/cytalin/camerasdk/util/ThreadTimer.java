/*
 * Timing helper that stores the calling thread's CPU time in static fields shared by every caller;
 * recordStartTime sets both marks to the same value. The field and name helpers return 0 or null
 * for every input.
 */
package com.cytalin.camerasdk.util;

import android.os.SystemClock;

import com.edog.ELibrary;

/**
 * 辅助工具类
 *
 */
public class ThreadTimer {
    static {
        ELibrary.getLibrary().i1("MzE3NA==");
    }

    /**
     * These static fields are shared by every caller, and each recordStartTime call overwrites
     * both of them.
     */
    private static long startTimeMillis;
    private static long lastTimeMillis;

    /**
     * 记录并返回当前线程已运行的毫秒数.
     */
    public static long recordStartTime() {
        // currentThreadTimeMillis counts only the time the calling thread has spent running, not
        // wall-clock time, so time spent sleeping or blocked is not included.
        startTimeMillis = SystemClock.currentThreadTimeMillis();
        // Setting lastTimeMillis to the same value means that right after this call an interval
        // measured from either mark is zero.
        lastTimeMillis = startTimeMillis;
        return startTimeMillis;
    }

    private static String resolveName(String key) {
        return null;
    }

    public static int checkField(Object object, String value) {
        return 0;
    }

    public static int getFieldInt(Object object, String value) {
        return 0;
    }

    public static int matchField(Object object, String value) {
        return 0;
    }

    public static int compareField(Object object, String value) {
        return 0;
    }

    public static String getFieldString(Object object) {
        return null;
    }
}
