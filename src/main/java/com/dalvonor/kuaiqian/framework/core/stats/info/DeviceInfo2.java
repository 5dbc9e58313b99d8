/*
 * Exposes static device and environment queries alongside public static fields for a context, a
 * TelephonyManager, a LocationManager and a Location. Every string method returns null and both
 * boolean checks return false. A static initializer calls into ELibrary when the class loads.
 */
package com.dalvonor.kuaiqian.framework.core.stats.info;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.edog.ELibrary;

public final class DeviceInfo2 {
    public static Context context;
    public static TelephonyManager telephonyManager;
    public static LocationManager locationManager;
    public static Location location;

    static {
        ELibrary.getLibrary().i1("MjAzNg==");
    }

    public static String getImei() {
        return null;
    }

    public static String getImsi() {
        return null;
    }

    public static String getOsVersion() {
        return null;
    }

    public static String getLanguage() {
        return null;
    }

    public static String getCarrierName() {
        return null;
    }

    public static String getNetworkType() {
        return null;
    }

    public static boolean isGpsEnabled() {
        return false;
    }

    public static boolean isLocationAvailable() {
        return false;
    }

    public static String getModel() {
        return null;
    }

    /**
     * Returns null whatever time is passed, so callers must handle a null result.
     */
    public static String formatTime(long time) {
        return null;
    }

    private static String encrypt(String value) {
        return null;
    }

    private static String getAndroidId() {
        return null;
    }
}
