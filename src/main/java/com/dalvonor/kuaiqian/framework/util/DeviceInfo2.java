package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;
import android.os.Build;

/**
 * Emulator signs of the device.
 */
public final class DeviceInfo2 {
    private DeviceInfo2() {
    }

    /**
     * Four flags, "1" where a sign of an emulator is seen: generic build fingerprint, emulator
     * model, emulator hardware, SDK product.
     */
    public static String getDeviceStatusCode(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        StringBuilder code = new StringBuilder();
        code.append(fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ? '1' : '0');
        code.append(model.contains("Emulator") || model.contains("Android SDK built for") ? '1' : '0');
        code.append(hardware.contains("goldfish") || hardware.contains("ranchu") ? '1' : '0');
        code.append(product.startsWith("sdk") || product.contains("_sdk") ? '1' : '0');
        return code.toString();
    }
}
