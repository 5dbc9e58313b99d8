/*
 * Reads one manifest meta-data entry as text through the package manager, and turns every miss or
 * failure into an empty string.
 */
package com.dalvonor.kuaiqian.framework.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the application's manifest meta-data. */
public final class MetaDataUtil {
    private MetaDataUtil() {
    }

    /** The meta-data value under key as text, "" when missing. */
    public static String getString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null || key == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            // Any failure, including an unknown package name, is logged and then reported as ""
            // rather than thrown.
            Logger.logException(e);
            return "";
        }
    }
}
