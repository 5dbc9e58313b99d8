package com.dalvonor.kuaiqian.permission;

import android.content.pm.PackageManager;

/**
 * Permission result checks.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /** True when every result is PERMISSION_GRANTED; none (an interrupted request) is not granted. */
    public static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }
}
