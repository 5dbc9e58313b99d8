/*
 * Reports the device's network state: whether a connection is up, its type, the SIM operator code
 * and a local IPv4 address. Connectivity questions go through activeNetwork, which returns null on
 * a null context or a missing ConnectivityManager, and both isNetworkAvailable and getNetworkType
 * read null as offline. The overloads without a context use BaseApplication.getAppContext(). Most
 * lookups return "" or false rather than throwing, but getNetworkInfo dereferences its context
 * directly.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state of the device.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * Shared helper: a null result means there is no usable connection info, and callers treat it
     * as offline.
     */
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // An active network can exist before it is connected, so isConnected is checked as well.
        return info != null && info.isConnected();
    }

    public static String getNetworkType() {
        return getNetworkType(BaseApplication.getAppContext());
    }

    /** "WIFI", "MOBILE" (or the mobile sub-type name), or "" when offline. */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        String sub = info.getSubtypeName();
        // Any non-wifi connection reports its subtype name, and "MOBILE" is the fallback when that
        // name is null or empty.
        return sub == null || sub.length() == 0 ? "MOBILE" : sub;
    }

    public static String getSimOperator() {
        Context context = BaseApplication.getAppContext();
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        // A null operator becomes "", so callers never get null from here.
        return operator == null ? "" : operator;
    }

    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // A length of 4 bytes keeps only IPv4 addresses. The first match in the
                    // interface enumeration order wins, and any exception is logged and gives "".
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return "";
    }

    /** The kind of connection the device has. */
    public enum NetworkType {
        UNKNOWN, WIFI, NET_2G, NET_3G, NET_4G, OTHER
    }

    /** The active connection, or null. */
    public static NetworkInfo getNetworkInfo(Context context) {
        // The context must be non-null, because it is used without a check.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
