/*
 * Collects device identifiers and network details into one DeviceInfo object, which getDeviceInfo
 * builds once per process and then caches. buildDeviceInfo reads the IMEI and IMSI only when the
 * phone-state permission is granted, and reads the MAC through the Wi-Fi service. Any missing
 * identifier becomes the literal text "null". A UUID device id is derived from ANDROID_ID and the
 * IMEI on the first build and stored in preferences, so later builds reuse it. Network type, IP
 * and SIM operator come from NetworkUtils, and the model comes from Build.
 */
package com.dalvonor.kuaiqian.framework.core.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionUtils;
import com.dalvonor.kuaiqian.framework.core.prefs.PrefsManager;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.util.LogUtil;
import com.dalvonor.kuaiqian.framework.util.NetworkUtils;

import java.util.UUID;

public class DeviceInfoHelper {

    /**
     * Volatile so that the double-checked locking in getDeviceInfo shows other threads a fully
     * built object, never a partly assigned reference.
     */
    private static volatile DeviceInfo cachedDeviceInfo;

    /**
     * Builds from the application context on the first call only, so values that can change, such
     * as network type or IP, reflect that first call.
     */
    public static DeviceInfo getDeviceInfo() {
        if (cachedDeviceInfo == null) {
            synchronized (DeviceInfoHelper.class) {
                if (cachedDeviceInfo == null) {
                    cachedDeviceInfo = buildDeviceInfo(BaseApplication.getAppContext());
                }
            }
        }
        return cachedDeviceInfo;
    }

    /**
     * Public and uncached: each call queries the system again, but it still reads, and may create,
     * the shared stored device id.
     */
    public static DeviceInfo buildDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();

        String imei = "";
        String imsiStr = "";
        String macStr = "";

        if (PermissionUtils.hasPhoneStatePermission(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
            imsiStr = telephonyManager.getSubscriberId();
        }

        // A null, empty or "null" value is normalised to "null", so the DeviceInfo fields always
        // hold a non-null string.
        if (imei == null || TextUtils.isEmpty(imei) || "null".equals(imei)) {
            imei = "null";
        }
        if (imsiStr == null || TextUtils.isEmpty(imsiStr) || "null".equals(imsiStr)) {
            imsiStr = "null";
        }
        // macStr is still empty at this point, so the MAC is always taken from getWifiMacAddress.
        if (TextUtils.isEmpty(macStr) || "<UNKNOWN>".equals(macStr) || "null".equals(macStr)) {
            macStr = getWifiMacAddress(context);
        }

        deviceInfo.imei = imei;
        deviceInfo.imsi = imsiStr;
        deviceInfo.mac = macStr;

        // A persistent id built from ANDROID_ID and the IMEI, stored once in the preferences
        String deviceId = PrefsManager.getInstance().getString("core_device_id", "");
        // The id is computed only while nothing is stored, so it stays the same afterwards even if
        // the permission or the IMEI change later.
        if (TextUtils.isEmpty(deviceId)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String tmDeviceId = "";
            if (PermissionUtils.hasPhoneStatePermission(context)) {
                // Concatenating with "" turns a null IMEI into the text "null", so the hashCode
                // call below cannot throw.
                tmDeviceId = "" + tm.getDeviceId();
            }
            String androidId = "" + Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // ANDROID_ID's hash fills the high 64 bits and the IMEI's hash fills the low 64 bits.
            // Each 32-bit int is sign-extended to a long, so a hash of -1 fills its half with
            // 0xFFFFFFFFFFFFFFFF.
            UUID deviceUuid = new UUID(androidId.hashCode(), tmDeviceId.hashCode());
            deviceId = deviceUuid.toString();
            PrefsManager.getInstance().putString("core_device_id", deviceId);
        }
        deviceInfo.deviceId = deviceId;

        deviceInfo.networkType = NetworkUtils.getNetworkType(context);
        deviceInfo.ip = NetworkUtils.getIpAddress(context);
        deviceInfo.simOperator = NetworkUtils.getSimOperator();
        deviceInfo.model = android.os.Build.MODEL;
        // Both model and deviceName carry Build.MODEL.
        deviceInfo.deviceName = android.os.Build.MODEL;

        return deviceInfo;
    }

    /**
     * Never returns null: a missing or "<UNKNOWN>" address, or any exception, yields "null".
     */
    private static String getWifiMacAddress(Context context) {
        String result = null;
        try {
            WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiMan != null) {
                WifiInfo wifiInf = wifiMan.getConnectionInfo();
                if (wifiInf != null) {
                    result = wifiInf.getMacAddress();
                }
            }
            // The fallback runs only if the first read found no address and a WifiManager exists.
            if (result == null && wifiMan != null) {
                // Wi-Fi is switched on for a while to read the MAC address, then switched off again
                if (!wifiMan.isWifiEnabled()) {
                    wifiMan.setWifiEnabled(true);
                    // Polls up to 10 times with 500 ms sleeps, so this can block the calling
                    // thread for about 5 seconds.
                    for (int i = 0; i < 10; i++) {
                        WifiInfo wifiInf = wifiMan.getConnectionInfo();
                        if (wifiInf != null) {
                            result = wifiInf.getMacAddress();
                        }
                        if (result != null) {
                            break;
                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            // An interrupt ends only the current sleep, and polling goes on with
                            // the next attempt.
                            LogUtil.logException(e);
                        }
                    }
                    wifiMan.setWifiEnabled(false);
                }
            }
            if (result == null || "<UNKNOWN>".equals(result) || "null".equals(result)) {
                result = "null";
            }
        } catch (Exception e) {
            result = "null";
        }
        return result;
    }
}
