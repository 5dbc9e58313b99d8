/*
 * Holds process-wide app identity in static fields that init sets and the getters read.
 * getVersionName asks the package manager through the stored context, so init must run before it.
 */
package com.dalvonor.kuaiqian.framework.core.stats.info;

import android.content.Context;
import android.text.TextUtils;

public final class AppInfo {
    private static String appId = "";
    private static String channel = "";
    private static Context context;

    public static String getAppId() {
        return appId;
    }

    /**
     * An empty or null appId or channel keeps the earlier value, which starts as an empty string.
     * The context is replaced on every call.
     */
    public static void init(Context context, String appId, String channel) {
        AppInfo.context = context;
        if (!TextUtils.isEmpty(appId)) {
            AppInfo.appId = appId;
        }
        if (!TextUtils.isEmpty(channel)) {
            AppInfo.channel = channel;
        }
    }

    public static String getAppChannel() {
        return channel;
    }

    public static String getVersionName() {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            StatLogger.logInfo("StatAppInfo", e.toString());
        }
        return versionName != null ? versionName : "";
    }
}
