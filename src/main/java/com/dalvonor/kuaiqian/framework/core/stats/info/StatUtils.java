/*
 * Groups static helpers for environment checks, device identity, and sending or streaming log
 * content. Every boolean check returns false and every object-returning method returns null.
 * sendLog has an empty body.
 */
package com.dalvonor.kuaiqian.framework.core.stats.info;

import android.content.Context;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public final class StatUtils {
    static {
        ELibrary.getLibrary().i1("MjAzNQ==");
    }

    public static boolean isDebuggable(Context context) {
        return false;
    }

    public static boolean hasPermission(Context context, String permission) {
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        return false;
    }

    public static String getDeviceId(Context context) {
        return null;
    }

    public static Map<String, String> getDeviceInfoMap(Context context) {
        return null;
    }

    /**
     * LogFileManager.flush passes the log file path as contentType and the buffered text as data.
     */
    public static void sendLog(String contentType, String data) {
    }

    public static ByteArrayOutputStream openLogStream(String contentType, int i) {
        return null;
    }

    public static boolean isEnabled() {
        return false;
    }
}
