package com.dalvonor.kuaiqian.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** 0 without a connected network, 1 on Wi-Fi, 2 on any other network. */
    public static int networkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static int getNetworkType(Context context) {
        return networkType(context);
    }

    /** Whether the app's device has a connected network. */
    public static boolean isNetworkConnected() {
        return networkType(com.dalvonor.kuaiqian.framework.core.system.BaseApplication.getContext()) != 0;
    }

    /** The same as isNetworkConnected. */
    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }
}
