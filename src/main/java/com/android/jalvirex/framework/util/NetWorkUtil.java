/*
 * Reports whether the device has a connected active network. It answers false instead of throwing
 * when the context, the connectivity service or the active network is missing.
 */
package com.android.jalvirex.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public final class NetWorkUtil {

    private NetWorkUtil() {
    }

    /** True when the active network is connected. */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active.
        return info != null && info.isConnected();
    }
}
