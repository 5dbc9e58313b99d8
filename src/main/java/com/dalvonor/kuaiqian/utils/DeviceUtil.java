package com.dalvonor.kuaiqian.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Device capabilities.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /** True when the system download manager is there and enabled (updates download through it). */
    public static boolean isSupported(Context context) {
        try {
            int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && context.getSystemService(Context.DOWNLOAD_SERVICE) instanceof DownloadManager;
        } catch (Exception e) {
            return false;
        }
    }
}
