/*
 * Every method writes one line through android.util.Log: log, logDebug, debug and d at debug
 * level, logInfo and info at info level, and error and e at error level. Messages pass through
 * String.valueOf, so a null message prints "null" instead of failing.
 */
package com.dalvonor.kuaiqian.utils;

import android.util.Log;

/**
 * Part 001's logger: tagged lines to the Android log.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Each Throwable overload ends here and logs under the fixed tag "LogUtils" with the stack
     * trace attached.
     */
    public static void logException(Throwable e) {
        Log.e("LogUtils", String.valueOf(e), e);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        logException(e);
    }

    public static void printError(Throwable e) {
        logException(e);
    }

    public static void log(Throwable e) {
        logException(e);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void printException(Throwable e) {
        printError(e);
    }
}
