/*
 * Reads the host package's version name and package name and its application context once, at
 * construction, and keeps them in fields for the lookup overloads. Each of those overloads returns
 * null.
 */
package com.alipay.sdk.h;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.edog.ELibrary;

public final class a_2 {
    static {
        ELibrary.getLibrary().i1("MTE1");
    }

    /**
     * Start as empty strings, so a failed lookup leaves them empty rather than null.
     */
    private String a = "";
    private String b = "";
    private Context c = null;

    public a_2(Context context) {
        // Any exception from the package manager is swallowed. Fields set before the failure keep
        // their new values, and c stays null if the lookup itself throws.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.a = packageInfo.versionName;
            this.b = packageInfo.packageName;
            // Keeps the application context rather than the passed one, so an Activity given here
            // is not retained.
            this.c = context.getApplicationContext();
        } catch (Exception e) {
        }
    }

    private static String a(String first, String second, String third) {
        return null;
    }

    private String b(String key) {
        return null;
    }

    private String b(String key, String defaultValue) {
        return null;
    }

    private String b(String first, String second, String third) {
        return null;
    }

    private String c(String s) {
        return null;
    }

    public final String a(String key) {
        return null;
    }

    public final String a(String key, String defaultValue) {
        return null;
    }
}
