package com.dalvonor.kuaiqian.framework.a;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.util.AppUtils;

import java.io.File;

/** Facts about the device the app runs on. */
public final class AppInfo {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    private AppInfo() {
    }

    /** "1" when an su binary or Superuser app is found, else "0". */
    public static String isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return "1";
            }
        }
        return "0";
    }

    /** The app's version name, as the channel key and pattern carry it. */
    public static String getAppVersion(Context context) {
        return AppUtils.getAppVersionName(context);
    }
}
