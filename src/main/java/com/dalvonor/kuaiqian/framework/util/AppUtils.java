/*
 * Reads version facts and icons of installed packages through the PackageManager, starts an app's
 * launcher activity via IntentUtils, and compares dotted version strings. Failed lookups are
 * logged and become empty values: "" or 0 for the version, null for the icon.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Facts about the installed application.
 */
public final class AppUtils {
    private AppUtils() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 asks for no extra package details; any failure is logged and gives null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            LogUtil.logException(e);
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context);
        // 0 is returned when the context is null or the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logException(e);
            return null;
        }
    }

    /** Starts the installed app's launcher activity; false when the app is absent. */
    public static boolean launchApp(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return intent != null && IntentUtils.startIntentSafely(context, intent);
    }

    /** Whether version (dotted numbers) is at least minVersion. */
    public static boolean isVersionAtLeast(String version, String minVersion) {
        String[] a = version == null ? new String[0] : version.split("\\.");
        String[] b = minVersion == null ? new String[0] : minVersion.split("\\.");
        // Missing parts count as 0, so "1.2" equals "1.2.0"; parts compare as numbers, so "1.10"
        // is at least "1.9" because 10 > 9.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return true;
    }

    private static int parse(String part) {
        try {
            // Non-digits are stripped first, so "3-beta" reads as 3; a part with no digits, or too
            // long for an int, falls back to 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
